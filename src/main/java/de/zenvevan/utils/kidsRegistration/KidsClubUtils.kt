/*
 * Decides whether a booking form must go through kids-club registration, using the globally
 * selected hotel and the logged-in user's stay there.
 */
package de.zenvevan.utils.kidsRegistration

import de.zenvevan.extensions.models.getStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.model.BookingFormModel

class KidsClubUtils {

    companion object {
        fun isKidsClubRequiredForItem(bookingFormModel: BookingFormModel?): Boolean {

            val hotel = HotelManager.checkedHotel
            val user = UserManager.user
            val userStay = user?.getStayForHotel(hotel)
            val userIsCurrentlyStaying = userStay?.currentStay == true
            // This is true exactly when a consent time is recorded for the stay.
            val userNeedsToConsentToKidsClub = userStay?.kidsClubGdprKidsConsentedAt != null
            // The form's kids-club flag must be true. Registration is then required unless the
            // user is currently staying and has a recorded consent time; a missing user or stay
            // counts as not staying.
            return bookingFormModel?.kidsClubEnabled == true &&
                    (!userIsCurrentlyStaying || !userNeedsToConsentToKidsClub)
        }
    }
}
