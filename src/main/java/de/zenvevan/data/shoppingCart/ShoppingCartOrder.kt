package de.zenvevan.data.shoppingCart

import de.zenvevan.data.LineItem
import java.io.Serializable

/**
 * POJO class for the shopping cart.
 */
class ShoppingCartOrder(var total: String? = null, var subTotal: String? = null, var lineItems: ArrayList<LineItem>? = arrayListOf<LineItem>(),
                        var heading : String? = null): Serializable {

}
