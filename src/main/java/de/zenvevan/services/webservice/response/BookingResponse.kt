/*
 * Wraps one booking with its display texts and notice; each part is null when not supplied.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.shoppingCart.BookingTexts

class BookingResponse : BaseRestResponse() {
    var booking: Booking<BookableContent>? = null
    var texts: BookingTexts? = null
    var notice: BookingNotice? = null
}
