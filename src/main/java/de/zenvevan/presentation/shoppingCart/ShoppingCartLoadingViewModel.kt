/*
 * Loads the shopping cart products for a booking's catalog and turns the asynchronous result into
 * events that the fragment observes. loadProducts hands a response handler to ShoppingCartManager.
 * The handler's three callbacks route to the public handle methods, and each of those clears the
 * loading flag and then publishes a success, an error message, or a failure with its callback
 * type.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse

class ShoppingCartLoadingViewModel : ViewModel() {

    //region View
    val dataLoaded = MutableLiveData<Event<ShoppingCartProductsRestResponse>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()
    //endregion

    var bookingFormModel: BookingFormModel? = null
    private val shoppingCartManager: ShoppingCartManager = ShoppingCartManager()

    //region View events
    fun loadProducts() {
        // Without a booking form or catalog id no request is made and no event is emitted, so the
        // screen stays as it is.
        bookingFormModel?.shoppingCartCatalogId?.let {
            shoppingCartManager.getShoppingCartProducts(
                it,
                ShoppingCartProductsResponseHandler(CallbackType.SHOPPING_CART_GET_PRODUCTS)
            )
        }
    }
    //endregion

    //region Response handlers
    fun handleProductsSuccessResponse(response: ShoppingCartProductsRestResponse) {
        // The loading flag is cleared before the result is published, so an observer can hide the
        // loading dialog before navigating or showing another dialog.
        dataLoading.value = Event(false)
        dataLoaded.value = Event(response)
    }

    fun handleProductsErrorResponse(errorMessage: String) {
        dataLoading.value = Event(false)
        dataLoadingError.value = Event(errorMessage)
    }

    fun handleFailureResponse(errorMessage: String, callbackType: CallbackType) {
        dataLoading.value = Event(false)
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }
    //endregion

    //region Private classes
    private inner class ShoppingCartProductsResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartProductsRestResponse>(
            requestType
        ) {
        override fun onSuccess(response: ShoppingCartProductsRestResponse) {
            handleProductsSuccessResponse(response)
        }

        override fun onError(response: ShoppingCartProductsRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            // A missing message becomes an empty string, which the fragment still shows in its
            // error dialog.
            handleProductsErrorResponse(response.message ?: "")
        }

        override fun onFailure(messageError: String) {
            handleFailureResponse(
                messageError,
                callbackType
            )
        }
    }
    //endregion
}
