package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import java.io.Serializable

data class ShoppingCartTaxonomiesFragmentArgs(

    val productsResponse : ShoppingCartProductsRestResponse? = null

) : NavArgs {

    fun toBundle() : Bundle {

        val result = Bundle()

        // The key must match the one read back in fromBundle.
        result.putSerializable("products_response", this.productsResponse as Serializable?)

        return result

    }

    fun toSavedStateHandle() : SavedStateHandle {

        val result = SavedStateHandle()

        result["products_response"] = this.productsResponse as Serializable?

        return result

    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle : Bundle) : ShoppingCartTaxonomiesFragmentArgs {

            bundle.classLoader = ShoppingCartTaxonomiesFragmentArgs::class.java.classLoader

            // The argument is nullable with a null default, so a missing key gives null.
            val productsResponse = if (bundle.containsKey("products_response")) {
                @Suppress("DEPRECATION")
                bundle.getSerializable("products_response") as ShoppingCartProductsRestResponse?
            } else null

            return ShoppingCartTaxonomiesFragmentArgs(productsResponse)

        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle) : ShoppingCartTaxonomiesFragmentArgs {

            val productsResponse : ShoppingCartProductsRestResponse? = savedStateHandle["products_response"]

            return ShoppingCartTaxonomiesFragmentArgs(productsResponse)

        }

    }

}
