/*
 * Carries the one required stay-loading response into the invoice screen and converts it to and
 * from a Bundle or a SavedStateHandle under the single key stay_loading_response. The two write
 * methods choose Parcelable first, then Serializable, by checking the response class at run time,
 * and throw UnsupportedOperationException when it is neither. The two read methods accept either
 * form. They also require the key to be present and its value to be non-null, so an instance built
 * by fromBundle or fromSavedStateHandle always holds a usable response.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import java.io.Serializable

data class GuestJourneyInvoiceFragmentArgs(
    val stayLoadingResponse: GuestJourneyStayLoadingRestResponse
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.putParcelable("stay_loading_response", this.stayLoadingResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.putSerializable("stay_loading_response", this.stayLoadingResponse as Serializable)
        } else {
            throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key and the same branch order as toBundle, so a handle built here can be
        // read back by fromSavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.set("stay_loading_response", this.stayLoadingResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.set("stay_loading_response", this.stayLoadingResponse as Serializable)
        } else {
            throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestJourneyInvoiceFragmentArgs {
            val __stayLoadingResponse : GuestJourneyStayLoadingRestResponse?
            bundle.setClassLoader(GuestJourneyInvoiceFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("stay_loading_response")) {
                // Either interface is accepted on read because bundle.get returns whatever object
                // was stored. The cast then fixes its type.
                if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) || Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    __stayLoadingResponse = bundle.get("stay_loading_response") as GuestJourneyStayLoadingRestResponse?
                } else {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // which keeps the constructor's non-null parameter valid.
                if (__stayLoadingResponse == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }
            return GuestJourneyInvoiceFragmentArgs(__stayLoadingResponse)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestJourneyInvoiceFragmentArgs {
            val __stayLoadingResponse : GuestJourneyStayLoadingRestResponse?
            if (savedStateHandle.contains("stay_loading_response")) {
                // Applies the same Parcelable-or-Serializable rule as fromBundle, but reads
                // through the handle's typed get instead of a bundle lookup and cast.
                if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) || Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    __stayLoadingResponse = savedStateHandle.get<GuestJourneyStayLoadingRestResponse?>("stay_loading_response")
                } else {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected here with IllegalArgumentException, matching
                // fromBundle.
                if (__stayLoadingResponse == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }
            return GuestJourneyInvoiceFragmentArgs(__stayLoadingResponse)
        }
    }
}
