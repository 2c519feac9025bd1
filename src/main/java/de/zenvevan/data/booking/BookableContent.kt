package de.zenvevan.data.booking

import de.zenvevan.data.BaseObjects
import org.joda.time.DateTime

/**
 * Content that can be booked: its availability, its start and the shopping-cart catalogue its
 * bookings offer extras from.
 */
open class BookableContent : BaseObjects() {

    var start: DateTime? = null

    var availability: Availability? = null

    var shoppingCartCatalogId: Long? = null
}
