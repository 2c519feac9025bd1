package de.zenvevan.extensions.models

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.utils.ApplicationProvider

/**
 * The text shown for the content's availability state and the colour resource of its marker.
 * Content without a known state gives a null text, which hides the state.
 */
fun BookableContent.getBookingStateTextAndColor(): Pair<String?, Int> {
    val (textId, color) = when (availability?.availabilityState) {
        "available" -> R.string.booking_state_available to R.color.booking_state_available
        "few_places_left" -> R.string.booking_state_few_places_left to R.color.booking_state_few_places_left
        "fully_booked" -> R.string.booking_state_fully_booked to R.color.booking_state_fully_booked
        else -> return null to R.color.color_primary_darker
    }
    return ApplicationProvider.context().getString(textId) to color
}
