package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils

/**
 * Base of the managers that send web-service requests.
 */
abstract class BaseManager {

    /**
     * A listener that answers a "not modified" reply with the response cached for the callback's
     * type, read as the response class the callback declares (BaseRestResponse when it declares
     * none).
     */
    fun createDefaultNotModifiedResponseListener(responseCallback: ResponseCallback<*>): GsonVolleyRequest.RequestStatusListener<*> =
        GsonVolleyRequest.RequestStatusListener<BaseRestResponse> {
            @Suppress("UNCHECKED_CAST")
            val responseClass = Utils.getGenericType(responseCallback) as? Class<out BaseRestResponse> ?: BaseRestResponse::class.java
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, responseClass)
            @Suppress("UNCHECKED_CAST")
            (responseCallback as ResponseCallback<BaseRestResponse>).defaultNotModifiedHandling(cache)
        }
}
