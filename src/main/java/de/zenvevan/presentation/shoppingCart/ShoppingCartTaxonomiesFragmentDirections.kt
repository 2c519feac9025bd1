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
        override fun getActionId(): Int = R.id.action_taxonomiesFragment_to_itemDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putSerializable(ShoppingCartItemDetailsFragment.ARGUMENT_PRODUCT, product)
            return result
        }
    }

    companion object {
        fun actionTaxonomiesFragmentToItemDetailsFragment(product: ShoppingCartProduct): NavDirections =
            ActionTaxonomiesFragmentToItemDetailsFragment(product)
    }
}
