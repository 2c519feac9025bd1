/*
 * Builds the navigation actions that leave the shopping cart loading screen: one to the taxonomies
 * screen carrying the products response as an argument, and one to the catalog with no arguments.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.zenvevan.R
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse

import java.io.Serializable

class ShoppingCartLoadingFragmentDirections private constructor() {
    private data class ActionLoadingFragmentToTaxonomiesFragment(
		val productsResponse: ShoppingCartProductsRestResponse? = null
	) : NavDirections {
		override val actionId: Int get() = R.id.action_loadingFragment_to_taxonomiesFragment

		override val arguments: Bundle get() {
			val result = Bundle()
			// The argument is stored under products_response as a Parcelable or a Serializable,
			// depending on the response class; if the class is neither, the bundle stays empty and
			// no argument is passed.
			if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
				result.putParcelable("products_response", productsResponse as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
				result.putSerializable("products_response", productsResponse as Serializable?)
			}
			return result
		}
	}

    /**
     * These factories are the only way to get the directions, since the outer constructor is
     * private.
     */
    companion object {
        fun actionLoadingFragmentToTaxonomiesFragment(productsResponse: ShoppingCartProductsRestResponse? = null): NavDirections =
            ActionLoadingFragmentToTaxonomiesFragment(productsResponse)

        fun actionLoadingFragmentToCatalogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingFragment_to_catalogFragment)
    }
}
