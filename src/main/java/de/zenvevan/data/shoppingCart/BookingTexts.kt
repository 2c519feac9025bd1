package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * Texts the server sends with a booking; text is the status message shown after booking.
 */
class BookingTexts(var text: String? = null) : Serializable
