package de.zenvevan.extensions

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utils

/**
 * Handle 'not-modified' responses: "success" and "retry" notify success, "error" notifies an error
 */
fun <T : BaseRestResponse> ResponseCallback<T>.defaultNotModifiedHandling(response: T?) {
    // A null response or any other status notifies nothing.
    when (response?.status) {
        "success" -> {
            // isShouldNotify is read on the UI thread when the callback runs, not when it is
            // posted.
            Utils.runOnUIThread {
                if (isShouldNotify) {
                    onSuccess(response)
                }
            }
        }
        "error" -> {
            Utils.runOnUIThread {
                if (isShouldNotify) {
                    onError(response, ResponseCallback.CustomErrorType.ErrorMessage)
                }
            }
        }
        "retry" -> {
            // "retry" is delivered to the caller as a success.
            Utils.runOnUIThread {
                if (isShouldNotify) {
                    onSuccess(response)
                }
            }
        }
    }
}

/**
 * The same handling for a cached answer looked up by the caller: a missing cache notifies nothing.
 */
@JvmName("defaultNotModifiedHandlingOfCache")
fun <T : BaseRestResponse> defaultNotModifiedHandling(responseCallback: ResponseCallback<T>, cache: T?) {
    responseCallback.defaultNotModifiedHandling(cache)
}

/**
 * The same handling for a callback whose answer type the caller does not know.
 */
@JvmName("defaultNotModifiedHandlingOfAnyAnswer")
@Suppress("UNCHECKED_CAST")
fun ResponseCallback<*>.defaultNotModifiedHandling(response: BaseRestResponse?) {
    (this as ResponseCallback<BaseRestResponse>).defaultNotModifiedHandling(response)
}
