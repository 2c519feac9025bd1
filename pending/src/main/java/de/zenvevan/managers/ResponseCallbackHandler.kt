package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils

/**
 * Hands data loaded on a background thread to a callback on the main thread, as a success.
 */
object ResponseCallbackHandler {

    fun handleData(responseCallback: ResponseCallback<*>?, response: BaseRestResponse) {
        @Suppress("UNCHECKED_CAST")
        val callback = responseCallback as ResponseCallback<BaseRestResponse>? ?: return
        Utils.runOnUIThread {
            // Read when the callback runs, so a screen that stopped listening meanwhile gets
            // nothing.
            if (callback.isShouldNotify) {
                callback.onSuccess(response)
            }
        }
    }
}
