/*
 * Carries shopping-cart catalog fields, a button-disabled flag, optional texts and an optional
 * booking notice; fields default to an empty list.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

class ShoppingCartCatalogRestResponse(
        var fields: ArrayList<Field> = arrayListOf(),
        var buttonDisabled: Boolean,
        var texts: ShoppingCartTexts? = null,
        var notice: BookingNotice? = null) : BaseRestResponse()
