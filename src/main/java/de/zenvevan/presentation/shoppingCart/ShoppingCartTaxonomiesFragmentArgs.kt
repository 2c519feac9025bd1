/*
 * Reads the taxonomies screen's navigation argument, the products response, back out of a Bundle.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse

data class ShoppingCartTaxonomiesFragmentArgs(

    val productsResponse : ShoppingCartProductsRestResponse? = null

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle : Bundle) : ShoppingCartTaxonomiesFragmentArgs {

            // Lets the bundle find the response's classes when it unpacks the serialized value.
            bundle.classLoader = ShoppingCartTaxonomiesFragmentArgs::class.java.classLoader

            // The argument is nullable with a null default, so a missing key gives null.
            val productsResponse = if (bundle.containsKey("products_response")) {
                @Suppress("DEPRECATION")
                bundle.getSerializable("products_response") as ShoppingCartProductsRestResponse?
            } else null

            return ShoppingCartTaxonomiesFragmentArgs(productsResponse)

        }

    }

}
