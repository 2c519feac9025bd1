package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * Texts the server sends with a booking; no field of it is read yet.
 */
class BookingTexts : Serializable
