package de.zenvevan.services.webservice.volley

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The one request queue, and the last answer of each request kind ([CallbackType] and language)
 * with the server's tag for it. Requests are tagged with their CallbackType, so they can be
 * cancelled by kind.
 */
class VolleyManager private constructor() {

    private class Entry(val json: String, val eTag: String?)

    private val cache = ConcurrentHashMap<String, Entry>()

    private val requestQueue: RequestQueue by lazy {
        RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
    }

    /** With [useCache] the tag of the cached answer goes along, so the server may answer "not_modified". */
    fun <T : BaseRestResponse> addToRequestQueue(request: GsonVolleyRequest<T>, callbackType: CallbackType?, useCache: Boolean) {
        if (callbackType != null) {
            request.tag = callbackType
            if (useCache) {
                request.eTag = cache[callbackType.getUniqueIdentifierKey()]?.eTag
            }
        }
        requestQueue.add(request)
    }

    /** A request whose answer is not the app's REST response, such as the weather feed. */
    fun addToRequestQueue(request: Request<*>) {
        requestQueue.add(request)
    }

    fun putCache(callbackType: CallbackType, json: String, eTag: String?) {
        cache[callbackType.getUniqueIdentifierKey()] = Entry(json, eTag)
    }

    /** A fresh copy of the cached answer, or null when there is none. */
    fun <T> getCache(callbackType: CallbackType?, clazz: Class<T>): T? {
        val entry = callbackType?.let { cache[it.getUniqueIdentifierKey()] } ?: return null
        return GsonVolleyRequest.GSON.fromJson(entry.json, clazz)
    }

    fun hasCacheForCallbackType(callbackType: CallbackType): Boolean = cache.containsKey(callbackType.getUniqueIdentifierKey())

    fun clearRequestCacheForKey(callbackType: CallbackType) {
        cache.remove(callbackType.getUniqueIdentifierKey())
    }

    fun clearCache() {
        cache.clear()
    }

    fun cancelPendingRequests() {
        requestQueue.cancelAll { true }
    }

    fun cancelPendingRequests(callbackType: CallbackType) {
        requestQueue.cancelAll(callbackType)
    }

    companion object {
        private val INSTANCE by lazy { VolleyManager() }

        @JvmStatic
        fun instance(): VolleyManager = INSTANCE
    }
}
