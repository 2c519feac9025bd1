package de.zenvevan.extensions.models

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.utils.ApplicationProvider

/**
 * The booking state shown for the content: its text, null when its availability state shows
 * none, and its colour resource.
 */
fun BookableContent.getBookingStateTextAndColor(): Pair<String?, Int> =
    when (availability?.availabilityState) {
        "few_places_left" -> ApplicationProvider.context().getString(R.string.booking_state_few_places_left) to R.color.booking_state_few_places_left
        else -> null to R.color.color_primary_darker
    }
