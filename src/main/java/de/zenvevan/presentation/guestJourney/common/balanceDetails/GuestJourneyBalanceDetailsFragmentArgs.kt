/*
 * Carries one required stay-loading response between navigation destinations and converts it to
 * and from a Bundle or a SavedStateHandle under the key "stay_loading_response". The two writer
 * methods choose between the Parcelable and Serializable storage forms at runtime by checking
 * which interface the response class implements. The two readers make the same check and then cast
 * the stored value back. Readers throw IllegalArgumentException when the key is missing or holds
 * null, and every method throws UnsupportedOperationException if the type implements neither
 * interface, so writer and reader must agree on the key string.
 */
package de.zenvevan.presentation.guestJourney.common.balanceDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import java.io.Serializable

data class GuestJourneyBalanceDetailsFragmentArgs(
    val stayLoadingResponse: GuestJourneyStayLoadingRestResponse,
) : NavArgs {
    /**
     * The casts below cannot be proven by the compiler; the isAssignableFrom check guarding each
     * one is what makes it hold at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a response class implementing both interfaces is always
        // stored as Parcelable.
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
        // Same branching as toBundle, but SavedStateHandle.set takes either form under one method,
        // so only the cast differs.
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
        fun fromBundle(bundle: Bundle): GuestJourneyBalanceDetailsFragmentArgs {
            // Giving the bundle this class's loader lets it rebuild the app-defined response class
            // when the value is read back.
            bundle.classLoader = GuestJourneyBalanceDetailsFragmentArgs::class.java.classLoader
            val __stayLoadingResponse : GuestJourneyStayLoadingRestResponse?
            if (bundle.containsKey("stay_loading_response")) {
                if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) || Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    // A plain get returns whatever form toBundle stored, so one read serves both
                    // the Parcelable and the Serializable case.
                    __stayLoadingResponse = bundle.get("stay_loading_response") as GuestJourneyStayLoadingRestResponse?
                } else {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but maps to null is still rejected, because the property
                // is non-null.
                if (__stayLoadingResponse == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value.")
                } else {
                    return GuestJourneyBalanceDetailsFragmentArgs(__stayLoadingResponse)
                }
            } else {
                // There is no default value, so an absent key is always an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestJourneyBalanceDetailsFragmentArgs {
            val __stayLoadingResponse : GuestJourneyStayLoadingRestResponse?
            if (savedStateHandle.contains("stay_loading_response")) {
                if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) || Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    // Unlike fromBundle, no class loader has to be set before reading from a
                    // SavedStateHandle.
                    __stayLoadingResponse = savedStateHandle.get<GuestJourneyStayLoadingRestResponse?>("stay_loading_response") as GuestJourneyStayLoadingRestResponse?
                } else {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__stayLoadingResponse == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value")
                } else {
                    return GuestJourneyBalanceDetailsFragmentArgs(__stayLoadingResponse)
                }
            } else {
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
