package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Base of the web-service classes: sends a request for a path below [BrandsConfig.BASE_URL] and
 * hands the answer on. A "success" answer is cached per request kind (unless
 * [mShouldDisableRequestCaching]) and passed to [requestProcessor] before the callback; a
 * "not_modified" answer goes to [requestStatusListener], or, when none is set, the cached answer
 * goes to the callback.
 */
open class WSBaseManager {

    protected var mShouldDisableRequestCaching = false

    /** Takes a [GsonVolleyRequest.RequestProcessor] or a lambda of the answer. */
    var requestProcessor: ((Nothing) -> Unit)? = null

    /** Takes a [GsonVolleyRequest.RequestStatusListener] or a lambda. */
    var requestStatusListener: (() -> Unit)? = null

    @JvmName("setTypedRequestProcessor")
    fun <T> setRequestProcessor(processor: GsonVolleyRequest.RequestProcessor<T>) {
        requestProcessor = processor
    }

    @JvmName("setTypedRequestStatusListener")
    fun setRequestStatusListener(listener: GsonVolleyRequest.RequestStatusListener<*>) {
        requestStatusListener = listener
    }

    fun GET(partialUrl: String, params: VolleyParams?, responseClass: Class<out BaseRestResponse>, restCallback: RestCallback<*>?) =
        send(Request.Method.GET, partialUrl, params, responseClass, restCallback)

    fun POST(partialUrl: String, params: VolleyParams?, responseClass: Class<out BaseRestResponse>, restCallback: RestCallback<*>?) =
        send(Request.Method.POST, partialUrl, params, responseClass, restCallback)

    fun PUT(partialUrl: String, params: VolleyParams?, responseClass: Class<out BaseRestResponse>, restCallback: RestCallback<*>?) =
        send(Request.Method.PUT, partialUrl, params, responseClass, restCallback)

    fun DELETE(partialUrl: String, params: VolleyParams?, responseClass: Class<out BaseRestResponse>, restCallback: RestCallback<*>?) =
        send(Request.Method.DELETE, partialUrl, params, responseClass, restCallback)

    /** A PUT whose files in [params] go as a multipart body. */
    fun PUT_UPLOAD(partialUrl: String, params: VolleyParams?, responseClass: Class<out BaseRestResponse>, restCallback: RestCallback<*>?) =
        send(Request.Method.PUT, partialUrl, params, responseClass, restCallback)

    /** The full URL of [partialUrl] with [params] in its query. */
    fun createApiUrlWithParams(partialUrl: String, params: Map<String, String>?): Any =
        GsonVolleyRequest.urlWithParams(apiUrl(partialUrl), params?.let { VolleyParams(HashMap(it)) })

    /** [params] with the parameters every request of this app carries. */
    fun addDefaultParameters(params: Map<String, String>?): Map<String, String> =
        HashMap(params ?: emptyMap()).apply { put(WSConstants.API_LAYOUT, WSConstants.API_ANDROID) }

    private fun apiUrl(partialUrl: String): String =
        if (partialUrl.startsWith("http://") || partialUrl.startsWith("https://")) partialUrl else BrandsConfig.BASE_URL + partialUrl

    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseRestResponse> send(method: Int, partialUrl: String, params: VolleyParams?, responseClass: Class<T>, restCallback: RestCallback<*>?) {
        val callbackType = restCallback?.callbackType
        val useCache = !mShouldDisableRequestCaching && callbackType != null
        val listener = object : GsonVolleyRequest.ResponseListener<T> {
            override fun onResponse(response: T, json: String, eTag: String?) {
                if (response.status == WSConstants.API_NOT_MODIFIED) {
                    val cached = VolleyManager.instance().getCache(callbackType, responseClass)
                    (restCallback?.responseCallback as ResponseCallback<T>?)?.defaultNotModifiedHandling(cached)
                    return
                }
                if (useCache && response.status == WSConstants.API_SUCCESS) {
                    VolleyManager.instance().putCache(callbackType!!, json, eTag)
                }
                restCallback?.onResponse(response)
            }

            override fun onFailure(message: String) {
                restCallback?.onFailure(message)
            }
        }
        val request = GsonVolleyRequest(method, apiUrl(partialUrl), params, responseClass, listener)
        // An untyped lambda `{ response -> }` takes Nothing (compiled as java.lang.Void): no answer
        // can be handed to it, so it is not run.
        (requestProcessor as ((T) -> Unit)?)
            ?.takeUnless { processor -> processor.javaClass.declaredMethods.any { it.name == "invoke" && it.parameterTypes.singleOrNull() == Void::class.java } }
            ?.let { request.requestProcessor = GsonVolleyRequest.RequestProcessor(it) }
        requestStatusListener?.let { request.requestStatusListener = GsonVolleyRequest.RequestStatusListener { it() } }
        VolleyManager.instance().addToRequestQueue(request, callbackType, useCache)
    }
}
