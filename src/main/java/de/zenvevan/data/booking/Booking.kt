package de.zenvevan.data.booking

import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import java.io.Serializable
import org.joda.time.DateTime

/**
 * A booking of a [BookableContent]; state is the server's key ("confirmed", ...) and
 * stateForDisplay its text.
 */
class Booking<T : BookableContent>(

    var bookable: T,

    var code: String? = null,

    var timeForDisplay: DateTime? = null,

    var conventionCode: String? = null,

    var state: String? = null,

    var stateForDisplay: String? = null,

    var message: String? = null,

    var notice: BookingNotice? = null,

    var order: ShoppingCartOrder? = null,

    var rejectedReason: String? = null,

    var providerCanceledReason: String? = null,

    var canceledRejectedReason: String? = null
) : Serializable
