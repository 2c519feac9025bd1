/*
 * Drives a shopping-cart screen: it loads a catalog, sends review and order requests, fetches
 * suggestions for booking fields and handles quantity and delete actions on line items. Requests
 * go through ShoppingCartManager or BookingSuggestionsManager with an inner callback handler, and
 * each outcome is posted as an Event on one of the LiveData fields the UI observes. Catalog,
 * review and order requests first show the blocking loading indicator, and most handlers hide it
 * before posting their result. Quantity changes restart a one-second timer whose expiry posts
 * reviewOrderRequired. Errors on order submission go through APIRetry, which can ask the UI to
 * call processOrder again.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.managers.BookingSuggestionsManager
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.BookingSuggestionsParams
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

import java.util.Timer
import java.util.TimerTask

class ShoppingCartCatalogViewModel : ViewModel() {

    /**
     * The two indicator streams differ only in whether the UI blocks input; the enabled variant is
     * posted only by apiRetry's second lambda.
     */
    val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()
    val displayLoadingIndicatorWithUserInteractionEnabled = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()
    val catalogLoaded = MutableLiveData<Event<ShoppingCartCatalogRestResponse>>()
    val catalogLoadingError = MutableLiveData<Event<String>>()
    val reviewLoaded = MutableLiveData<Event<ShoppingCartCreateOrderRestResponse>>()
    val orderLoaded = MutableLiveData<Event<String>>()
    val orderLoadError = MutableLiveData<Event<ShoppingCartCreateOrderRestResponse>>()
    /**
     * Pairs the field id with its suggestions response; the response is null when the request
     * failed outright.
     */
    val suggestionsLoaded = MutableLiveData<Event<Pair<String, BookingSuggestionsRestResponse?>>>()
    val processOrderRetryRequired = MutableLiveData<Event<Boolean>>()
    val reviewOrderRequired = MutableLiveData<Event<Boolean>>()
    val itemDeleted = MutableLiveData<Event<Boolean>>()
    /**
     * Pairs the changed item with its list position so only that row needs redrawing.
     */
    val productUpdated = MutableLiveData<Event<Pair<LineItem, Int>>>()
    /**
     * The list can be null when deleteProduct gets a negative position together with a null list.
     */
    val productsUpdated = MutableLiveData<Event<ArrayList<LineItem>?>>()
    val interactionDisabled = MutableLiveData<Event<Boolean>>()
    val orderSubmitError = MutableLiveData<Event<String>>()
    /**
     * Not final because startTimer replaces it: a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    private var timer = Timer()

    private val shoppingCartManager = ShoppingCartManager()

    /**
     * Created on first use; the first lambda posts processOrderRetryRequired and the second shows
     * the non-blocking indicator, at moments APIRetry decides.
     */
    private val apiRetry: APIRetry by lazy {
        APIRetry(APIRetry.Type.LOCKED_RETRY,
                { processOrderRetryRequired.value = Event(true) },
                { displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true) })
    }

    //region SERVICES

    /**
     * Load shopping cart catalog using BookingFormModel
     */
    fun loadCatalog(bookingFormModel: BookingFormModel) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        shoppingCartManager.getShoppingCartCatalog(bookingFormModel, ShoppingCartCatalogResponseHandler(CallbackType.SHOPPING_CART_GET_CATALOG))
    }

    /**
     * Send review order request using catalogId
     */
    fun reviewOrder(catalogId: Long?, lineItems: ArrayList<LineItem>?) {
        // The post objects are built even when catalogId is null, but in that case no request is
        // sent and no event is posted.
        val items: ArrayList<PostObject> = ShoppingCartUtils.createLineItemsObjects(lineItems)

        if (catalogId != null) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
            shoppingCartManager.postShoppingCartReviewOrder(catalogId, items, ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW))
        }
    }

    /**
     * Load suggestions for a specific field
     */
    fun loadSuggestions(bookingFormModel: BookingFormModel, suggestionParams: BookingSuggestionsParams) {
        // The field id is stored in the handler so the answer can be matched to its field; no
        // loading indicator is shown for suggestions.
        BookingSuggestionsManager.getSuggestions(bookingFormModel, suggestionParams, SuggestionsResponseHandler(suggestionParams.fieldDateId, CallbackType.BOOKING_GET_SUGGESTIONS))
    }

    /**
     * Send process order request using all possible data
     */
    fun processOrder(availabilityId: Long, catalogId: Long, fieldValues: HashMap<String, String>, arrayFieldValues: HashMap<String, ArrayList<String>>, lineItems: ArrayList<PostObject>) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        shoppingCartManager.postShoppingCartOrder(availabilityId, catalogId, fieldValues, arrayFieldValues, lineItems, ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_ORDER))
    }

    /**
     * Stop retry process
     */
    fun stopRetry() {
        apiRetry.stopRetry()
    }

    /**
     * Save field typed values
     */
    fun saveTypedValue(field: Field) {
        shoppingCartManager.saveFieldTypedValues(field)
    }

    /**
     * Handle a successful response
     */
    private fun handleCatalogSuccessResponse(response: ShoppingCartCatalogRestResponse) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        catalogLoaded.value = Event(response)
    }

    /**
     * Handle an error response
     */
    private fun handleErrorResponse(errorMessage: String) {
        // Used only for review errors; catalog errors and order errors each have their own stream.
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        dataLoadingError.value = Event(errorMessage)
    }

    /**
     * Handle an error response
     */
    private fun handleCatalogErrorResponse(errorMessage: String) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        catalogLoadingError.value = Event(errorMessage)
    }

    /**
     * Handle a failure response
     */
    private fun handleFailureResponse(errorMessage: String, callbackType: CallbackType) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }

    /**
     * Handle an order review success response
     */
    private fun handleOrderReviewSuccessResponse(response: ShoppingCartCreateOrderRestResponse) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        reviewLoaded.value = Event(response)
    }

    /**
     * Handle an order success response
     */
    private fun handleOrderSuccessResponse(response: ShoppingCartCreateOrderRestResponse) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)

        // A local notification is scheduled only when the response carries a booking.
        response.booking?.let {
            BookingsLocalNotificationsManager.scheduleNotification(it)
        }

        // A missing text block yields an empty string rather than no event.
        orderLoaded.value = Event(response.texts?.text ?: "")
    }

    /**
     * Handle an order error response
     */
    private fun handleOrderErrorWSResponse(response: ShoppingCartCreateOrderRestResponse) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        orderLoadError.value = Event(response)
    }

    // Class that represents the suggestions callback handler
    private inner class SuggestionsResponseHandler(var fieldId: String, requestType: CallbackType) : ResponseCallback<BookingSuggestionsRestResponse>(requestType) {

        override fun onSuccess(response: BookingSuggestionsRestResponse) {
            handleSuggestionsSuccessResponse(fieldId, response)
        }

        /**
         * Error responses are still passed on as results, so observers tell success and error
         * apart only by the response content.
         */
        override fun onError(response: BookingSuggestionsRestResponse, customErrorType: CustomErrorType?) {
            handleSuggestionsSuccessResponse(fieldId, response)
        }

        override fun onFailure(messageError: String) {
            // A failure becomes a null response for the field, and the failure message is dropped.
            handleSuggestionsSuccessResponse(fieldId, null)
        }
    }

    /**
     * Handle a successful suggestions response
     */
    private fun handleSuggestionsSuccessResponse(fieldId: String, response: BookingSuggestionsRestResponse?) {
        suggestionsLoaded.value = Event(Pair(fieldId, response))
    }

    /**
     * Debounces quantity changes: each call cancels the pending task and schedules a new one 1000
     * ms later, so three taps within a second produce a single reviewOrderRequired.
     */
    private fun startTimer() {
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The task runs on the Timer's background thread, and LiveData.value may only be
                // set on the main thread.
                Utils.runOnUIThread(Runnable { reviewOrderRequired.value = Event(true) })
            }
        }, 1000)
    }

    // Class that represents the catalog callback handler
    private inner class ShoppingCartCatalogResponseHandler(requestType: CallbackType) : ResponseCallback<ShoppingCartCatalogRestResponse>(requestType) {

        override fun onSuccess(response: ShoppingCartCatalogRestResponse) {
            handleCatalogSuccessResponse(response)
        }

        override fun onError(response: ShoppingCartCatalogRestResponse, customErrorType: CustomErrorType?) {
            // A null message is posted as an empty string.
            handleCatalogErrorResponse(response.message ?: "")
        }

        override fun onFailure(messageError: String) {
            // callbackType comes from the ResponseCallback base and tells the UI which request
            // failed.
            handleFailureResponse(messageError, callbackType)
        }
    }

    // Class that represents the booking callback handler
    internal inner class ShoppingCartOrderResponseHandler(requestType: CallbackType) : ResponseCallback<ShoppingCartCreateOrderRestResponse>(requestType) {

        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            // The request type chosen at construction selects the success path; any other type
            // posts nothing.
            if (callbackType == CallbackType.SHOPPING_CART_POST_REVIEW) {
                handleOrderReviewSuccessResponse(response)
            }
            if (callbackType == CallbackType.SHOPPING_CART_POST_ORDER) {
                handleOrderSuccessResponse(response)
            }
        }

        override fun onError(response: ShoppingCartCreateOrderRestResponse, customErrorType: CustomErrorType?) {
            if (callbackType == CallbackType.SHOPPING_CART_POST_ORDER) {
                // The submit error is posted at once, and then retryCall decides from the response
                // status; the lambda hides the indicator and posts orderLoadError only when
                // APIRetry runs it.
                orderSubmitError.value = Event(response.message ?: "")
                // handle the retry for processOrder
                apiRetry.retryCall(response.status) {
                    handleOrderErrorWSResponse(response)
                }
            } else {
                // Review errors use the generic error stream.
                handleErrorResponse(response.message ?: "")
            }
        }

        override fun onFailure(messageError: String) {
            handleFailureResponse(messageError, callbackType)
        }
    }

    /**
     * Changes the caller's item in place with no upper bound, disables interaction until a review
     * follows, and restarts the debounce timer.
     */
    fun addButtonPressed(lineItem: LineItem, position: Int) {
        interactionDisabled.value = Event(true)
        lineItem.quantity++
        productUpdated.setValue(Event(Pair(lineItem, position)))
        startTimer()

    }

    fun removeButtonPressed(lineItem: LineItem, position: Int) {
        // With quantity 1 the result is 0, so the item is only marked readyToDelete, keeping
        // quantity 1, and no timer starts; with quantity 3 it drops to 2 and the timer restarts.
        val availableQuantity = lineItem.quantity - 1
        if (availableQuantity < 1) {
            lineItem.readyToDelete = true
        } else {
            interactionDisabled.value = Event(true)
            lineItem.quantity--
            startTimer()
        }
        // Posted in both branches so the row redraws either as a reduced quantity or as ready to
        // delete.
        productUpdated.setValue(Event(Pair(lineItem, position)))
    }

    fun deleteProduct(position: Int, lineItems: ArrayList<LineItem>?, catalogId: Long?) {
        // A negative position deletes nothing and just sends the list back for redrawing.
        if (position < 0) {
            productsUpdated.value = Event(lineItems)
            return
        }
        // With a null list nothing is posted at all.
        if (lineItems == null) {
            return
        }
        // position must be within the bounds of lineItems.
        val item = lineItems[position]
        // Line items without a product id are not removed
        if (item.productId == null) {
            productsUpdated.value = Event(lineItems)
            return
        }
        // Removes from the caller's list, which is the same list posted to productsUpdated below.
        lineItems.remove(item)

        // Track product removed from cart
        AnalyticsTrackingManager.trackEvent("Shopping Cart", "product_removed_from_cart", item.productId.toString(), null)

        var firstReal: LineItem? = null
        for (li in lineItems) {
            // Only line items with a product id count as real items
            if (li.productId != null) {
                firstReal = li
                break
            }
        }
        // If there are no real items left, the leftover line items without a product go too, so
        // the list posted below is empty
        if (firstReal == null) {
            lineItems.clear()
            // Disable user interaction
            interactionDisabled.value = Event(true)
        }

        // Example: deleting product A from [A, B] where B has no product id leaves no real item,
        // the list is cleared, items is empty and no review request is sent.
        val items: ArrayList<PostObject> = ShoppingCartUtils.createLineItemsObjects(lineItems)
        if (!items.isEmpty()) {

            // With a null catalogId the deletion stays local and no review is requested, but the
            // events below are still posted.
            if (catalogId != null) {
                displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
                shoppingCartManager.postShoppingCartReviewOrder(catalogId, items, ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW))
            }
        } else {
            // If there are no items nothing is sent to the server
            interactionDisabled.value = Event(true)
        }
        // Posted on every path that removed an item, whether or not a review request was sent.
        itemDeleted.value = Event(true)
        productsUpdated.value = Event(lineItems)
    }
}
