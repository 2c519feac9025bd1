/*
 * Other code can pass hotels, users, tokens and interest taps here with no effect.
 */
package de.zenvevan.utils

import com.google.firebase.messaging.RemoteMessage
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User

// Push integration is disabled; these methods do nothing.
object UrbanAirshipUtils {

    /**
     * Always reports that the Firebase message was not handled here.
     */
    fun couldProcessFirebaseNotification(message: RemoteMessage): Boolean {
        return false
    }

    fun updateFirebaseToken(token: String) {
    }

    fun setCheckedHotel(hotel: Hotel?) {
    }

    fun removeCheckedHotel() {
    }

    fun setUserToken(userToken: String?) {
    }

    fun updateContactData(user: User) {
    }

    fun sendEventInterestTapped(interest: InterestsGroup) {
    }
}
