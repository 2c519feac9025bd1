/*
 * Wraps an optional booking notice text, null by default.
 */
package de.zenvevan.data.booking

class BookingNotice(

    var info: String? = null
)
