package de.zenvevan.data

import java.io.Serializable

/**
 * One line of an order or invoice: a product (productId) or a service fee (serviceFeeId).
 */
class LineItem(

    var productId: Long? = null,

    var serviceFeeId: Long? = null,

    var name: String? = null,

    var price: String? = null,

    var total: String? = null,

    var comment: String? = null,

    var quantity: Int = 0,

    var readyToDelete: Boolean? = false
) : Serializable
