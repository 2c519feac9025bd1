/*
 * Returns a created shopping-cart order, which is required, together with optional texts, form
 * fields, a booking of bookable content and a notice. fields defaults to an empty list but may
 * still be set to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

class ShoppingCartCreateOrderRestResponse(
        var order: ShoppingCartOrder,
        var texts: ShoppingCartTexts? = null,
        var fields: ArrayList<Field>? = arrayListOf(),
        var booking: Booking<BookableContent>? = null,
        var notice: BookingNotice? = null): BaseRestResponse()
