package de.zenvevan.services.callbacks

import de.zenvevan.services.webservice.response.BaseRestResponse

/**
 * A [ResponseCallback] that ignores every outcome; subclasses override the ones they need.
 */
open class ResponseCallbackSimpleImpl<T : BaseRestResponse>(callbackType: CallbackType) : ResponseCallback<T>(callbackType) {
    override fun onSuccess(response: T) {}

    override fun onError(response: T, errorType: CustomErrorType) {}

    override fun onFailure(errorMessage: String?) {}
}
