/*
 * Lists shopping-cart taxonomies with texts, a notice and a nullable mandatory-cart flag. Because
 * the flag is nullable, an unset value stays distinct from false.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

import java.io.Serializable

class ShoppingCartProductsRestResponse(
        var taxonomies: ArrayList<ShoppingCartTaxonomy>? = arrayListOf(),
        var texts: ShoppingCartTexts? = null,
        var shoppingCartIsMandatory: Boolean? = null,
        var notice: BookingNotice? = null) : BaseRestResponse(), Serializable
