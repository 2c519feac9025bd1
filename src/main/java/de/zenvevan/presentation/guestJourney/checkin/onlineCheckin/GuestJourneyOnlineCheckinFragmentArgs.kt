/*
 * Carries the one required stay identifier for the online check-in screen. It is stored under the
 * key "stay_id" in either a Bundle or a SavedStateHandle. The to* methods write the value, and the
 * companion's from* methods read it back, so a round trip gives an equal instance. Reading throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GuestJourneyOnlineCheckinFragmentArgs(

    val stayId : String

) : NavArgs {

    fun toBundle() : Bundle {

        val result = Bundle()

        result.putString("stay_id", this.stayId)

        return result

    }

    fun toSavedStateHandle() : SavedStateHandle {

        val result = SavedStateHandle()

        result["stay_id"] = this.stayId

        return result

    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle : Bundle) : GuestJourneyOnlineCheckinFragmentArgs {

            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = GuestJourneyOnlineCheckinFragmentArgs::class.java.classLoader

            val stayId = when {

                // containsKey separates a missing key from a stored null, so each case fails with
                // its own message.
                bundle.containsKey("stay_id") -> bundle.getString("stay_id") ?: throw IllegalArgumentException("Argument \"stay_id\" is marked as non-null but was passed a null value.")

                else -> throw IllegalArgumentException("Required argument \"stay_id\" is missing and does not have an android:defaultValue")

            }

            return GuestJourneyOnlineCheckinFragmentArgs(stayId)

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : GuestJourneyOnlineCheckinFragmentArgs {

            // The declared String? type is what the generic SavedStateHandle get uses for the
            // value it returns.
            val stayId : String?

            stayId = when {

                savedStateHandle.contains("stay_id") -> savedStateHandle["stay_id"] ?: throw IllegalArgumentException("Argument \"stay_id\" is marked as non-null but was passed a null value")

                else -> throw IllegalArgumentException("Required argument \"stay_id\" is missing and does not have an android:defaultValue")

            }

            return GuestJourneyOnlineCheckinFragmentArgs(stayId)

        }

    }

}
