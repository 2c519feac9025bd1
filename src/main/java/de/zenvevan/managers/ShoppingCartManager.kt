/*
 * Wraps the shopping-cart web calls and a few local-storage and cache helpers. Each request method
 * builds a fresh WSShoppingCart and attaches an empty request processor. The three read-style
 * calls also attach a not-modified listener that reads the Volley cache under the caller's
 * callbackType. Every request is then sent wrapped in a RestCallback. Field typed values are
 * written and deleted on background threads but read on the calling thread, and clearCache drops
 * the cache entries that the not-modified listeners look up.
 */
package de.zenvevan.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFieldTypedValue
import de.zenvevan.services.webservice.managers.WSShoppingCart
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyManager

import java.util.ArrayList
import java.util.HashMap

import kotlin.concurrent.thread

/**
 * Open for subclassing and holds no state, so every call works on new WSShoppingCart and
 * DBFieldTypedValue instances.
 */
open class ShoppingCartManager : BaseManager() {

    fun getShoppingCartCatalog(bookingFormModel: BookingFormModel, responseCallback: ResponseCallback<ShoppingCartCatalogRestResponse>) {
        val webService = WSShoppingCart()
        // hand the cached response to the callback when the server reports no changes
        webService.requestStatusListener = GsonVolleyRequest.RequestStatusListener<ShoppingCartCatalogRestResponse> {
            // The cast is to a nullable type, so when nothing is cached under this callbackType
            // the listener passes null on to defaultNotModifiedHandling.
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, ShoppingCartCatalogRestResponse::class.java) as ShoppingCartCatalogRestResponse?
            responseCallback.defaultNotModifiedHandling(cache)
        }
        // The processor body is empty, so the parsed catalog is not stored or changed here before
        // it reaches the callback; the two methods below follow the same pattern.
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<ShoppingCartCatalogRestResponse> { }
        webService.getShoppingCartCatalog(bookingFormModel, RestCallback(responseCallback))
    }

    fun getShoppingCartProducts(catalogId: Long, responseCallback: ResponseCallback<ShoppingCartProductsRestResponse>) {
        val webService = WSShoppingCart()
        // hand the cached response to the callback when the server reports no changes
        webService.requestStatusListener = GsonVolleyRequest.RequestStatusListener<ShoppingCartProductsRestResponse> {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, ShoppingCartProductsRestResponse::class.java) as ShoppingCartProductsRestResponse?
            responseCallback.defaultNotModifiedHandling(cache)
        }
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<ShoppingCartProductsRestResponse> { }
        webService.getShoppingCartProducts(catalogId, RestCallback(responseCallback))
    }

    fun postShoppingCartReviewOrder(catalogId: Long, postObjects: ArrayList<PostObject>, responseCallback: ResponseCallback<ShoppingCartCreateOrderRestResponse>) {
        val webService = WSShoppingCart()
        // hand the cached response to the callback when the server reports no changes
        webService.requestStatusListener = GsonVolleyRequest.RequestStatusListener<ShoppingCartCreateOrderRestResponse> {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, ShoppingCartCreateOrderRestResponse::class.java) as ShoppingCartCreateOrderRestResponse?
            responseCallback.defaultNotModifiedHandling(cache)
        }
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<ShoppingCartCreateOrderRestResponse> { }
        webService.postShoppingCartReviewOrder(catalogId, postObjects, RestCallback(responseCallback))
    }

    /**
     * Unlike the three methods above, no not-modified listener is set, so no cached order is
     * looked up; the star-projected callback type lets any ResponseCallback be passed.
     */
    fun postShoppingCartOrder(availabilityId: Long, catalogId: Long, params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, postObjects: ArrayList<PostObject>, responseCallback: ResponseCallback<*>) {
        val webService = WSShoppingCart()
        webService.requestProcessor = GsonVolleyRequest.RequestProcessor<ShoppingCartCreateOrderRestResponse> { }
        webService.postShoppingCartOrder(availabilityId, catalogId, params, arrayParams, postObjects, RestCallback(responseCallback))
    }

    /* *************************************************
     * DB Handling for Field TypedValues
     * **************************************************/
    fun saveFieldTypedValues(field: Field) {
        // thread starts the save at once on a new thread and returns, so the caller does not wait
        // for the write and gets no signal when it ends.
        thread { DBFieldTypedValue().saveFieldTypedValues(field) }
    }

    fun getFieldWithTypedValues(field: Field): Field {
        // Runs on the calling thread and returns whatever updateFieldWithTypedValues returns;
        // nothing orders it after a pending background save or delete started by the methods
        // beside it.
        return DBFieldTypedValue().updateFieldWithTypedValues(field)
    }

    fun deleteFieldTypedValues() {
        thread { DBFieldTypedValue().deleteFieldTypedValues() }
    }

    /* *************************************************
     * Cache Handling
     * **************************************************/
    fun clearCache() {
        // Each call removes one of the four shopping-cart cache keys; the listeners above read the
        // cache by the caller's callbackType, so they only lose their entry if the caller used one
        // of these types.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.SHOPPING_CART_GET_CATALOG)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.SHOPPING_CART_GET_PRODUCTS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.SHOPPING_CART_POST_ORDER)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.SHOPPING_CART_POST_REVIEW)
    }
}
