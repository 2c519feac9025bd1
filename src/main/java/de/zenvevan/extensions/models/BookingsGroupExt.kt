package de.zenvevan.extensions.models

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import org.joda.time.LocalDate

private val statesLeftOutOfDailyList = setOf("cancelled", "rejected")

/**
 * Today's bookings of the groups, in their order, without cancelled or rejected ones: the
 * bookings the home screen's daily list may show.
 */
fun List<BookingsGroup>?.getValidBookingsForDailyList(): List<Booking<BookableContent>> {
    val today = LocalDate.now()
    return orEmpty().flatMap { it.bookings }.filter { booking ->
        booking.timeForDisplay?.toLocalDate() == today && booking.state !in statesLeftOutOfDailyList
    }
}
