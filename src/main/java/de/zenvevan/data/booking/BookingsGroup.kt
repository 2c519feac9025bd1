package de.zenvevan.data.booking

import java.io.Serializable
import org.joda.time.DateTime

/**
 * The bookings of one day; a group without date holds those without one.
 */
class BookingsGroup(

    var date: DateTime? = null,

    var bookings: ArrayList<Booking<BookableContent>> = arrayListOf()
) : Serializable
