package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * A category of the catalogue with its products.
 */
class ShoppingCartTaxonomy(var name: String? = null, var products: ArrayList<ShoppingCartProduct>? = null) : Serializable
