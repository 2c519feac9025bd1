/*
 * Builds the navigation step from the taxonomies screen to a product's details. The product
 * travels as a serialized argument under the key that the details fragment reads.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct

/**
 * Only the companion factories below create these directions.
 */
class ShoppingCartTaxonomiesFragmentDirections private constructor() {
    private data class ActionTaxonomiesFragmentToItemDetailsFragment(
        val product: ShoppingCartProduct
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_taxonomiesFragment_to_itemDetailsFragment

        /**
         * A new Bundle is built on each read, from the product this direction holds.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // This key must stay equal to the one that ShoppingCartItemDetailsFragment reads, or
            // the details screen's cast fails.
            result.putSerializable(ShoppingCartItemDetailsFragment.ARGUMENT_PRODUCT, product)
            return result
        }
    }

    companion object {
        fun actionTaxonomiesFragmentToItemDetailsFragment(product: ShoppingCartProduct): NavDirections =
            ActionTaxonomiesFragmentToItemDetailsFragment(product)
    }
}
