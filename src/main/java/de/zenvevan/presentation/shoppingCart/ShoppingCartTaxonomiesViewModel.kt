/*
 * Runs the screen's two requests through ShoppingCartManager and reports them only through live
 * data. Each request first sets dataLoading to true, and every outcome sets it back to false
 * before it posts its result, its error text or its failure. Each handler passes its own callback
 * type, so a failure can be told apart as a products failure or a review failure.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Loads the products of a catalog, grouped by taxonomies, and reviews the cart to label the order
 * button with its total. Results are wrapped in Event, so each one is handled only once.
 */
class ShoppingCartTaxonomiesViewModel : ViewModel() {

    val catalogLoaded = MutableLiveData<Event<ShoppingCartProductsRestResponse>>()
    val reviewLoaded = MutableLiveData<Event<String>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    /**
     * The callback type tells the screen which of the two requests failed.
     */
    val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()

    /**
     * One manager for each view model; both handlers report through the live data above.
     */
    private val shoppingCartManager = ShoppingCartManager()

    fun startLoading(catalogId: Long) {
        dataLoading.value = Event(true)
        shoppingCartManager.getShoppingCartProducts(catalogId, ProductsResponseHandler())
    }

    /**
     * An empty cart has nothing to review, so no request is sent for it.
     */
    fun reviewOrder(catalogId: Long, lineItemsObjects: ArrayList<PostObject>) {
        if (lineItemsObjects.isEmpty()) return
        dataLoading.value = Event(true)
        shoppingCartManager.postShoppingCartReviewOrder(catalogId, lineItemsObjects, ReviewResponseHandler())
    }

    private fun handleError(message: String?) {
        dataLoading.value = Event(false)
        // A null message becomes an empty string, so the error event always carries a string.
        dataLoadingError.value = Event(message ?: "")
    }

    private fun handleFailure(message: String, callbackType: CallbackType) {
        dataLoading.value = Event(false)
        dataLoadingFailure.value = Event(Pair(message, callbackType))
    }

    /**
     * An inner class, so the callbacks write this view model's live data.
     */
    private inner class ProductsResponseHandler :
        ResponseCallback<ShoppingCartProductsRestResponse>(CallbackType.SHOPPING_CART_GET_PRODUCTS) {

        override fun onSuccess(response: ShoppingCartProductsRestResponse) {
            dataLoading.value = Event(false)
            catalogLoaded.value = Event(response)
        }

        override fun onError(response: ShoppingCartProductsRestResponse, customErrorType: CustomErrorType?) {
            handleError(response.message)
        }

        override fun onFailure(messageError: String) {
            // callbackType is the SHOPPING_CART_GET_PRODUCTS type given to the superclass.
            handleFailure(messageError, callbackType)
        }
    }

    private inner class ReviewResponseHandler :
        ResponseCallback<ShoppingCartCreateOrderRestResponse>(CallbackType.SHOPPING_CART_POST_REVIEW) {

        /**
         * The order button reads the review's label followed by the order's total.
         */
        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            dataLoading.value = Event(false)
            // With no texts, the label is empty.
            val label = response.texts?.orderButtonLabel.orEmpty()
            val total = response.order.total
            // For example, "Order" with a total of "12,00 €" gives "Order (12,00 €)"; a null or
            // empty total gives just "Order"; an empty label with a total of "5" gives "(5)" after
            // the trim.
            reviewLoaded.value = Event(if (total.isNullOrEmpty()) label else "$label ($total)".trim())
        }

        override fun onError(response: ShoppingCartCreateOrderRestResponse, customErrorType: CustomErrorType?) {
            handleError(response.message)
        }

        override fun onFailure(messageError: String) {
            handleFailure(messageError, callbackType)
        }
    }
}
