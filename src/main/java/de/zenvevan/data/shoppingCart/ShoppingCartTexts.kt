/*
 * Display texts of the shopping cart, all nullable strings that default to null.
 */
package de.zenvevan.data.shoppingCart

import java.io.Serializable

class ShoppingCartTexts(var title: String? = null, var orderButtonLabel: String? = null, var lineItemCommentHint: String? = null, var orderButton: String? = null, var text: String? = null) : Serializable
