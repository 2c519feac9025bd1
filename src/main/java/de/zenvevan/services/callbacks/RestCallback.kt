package de.zenvevan.services.callbacks

import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse

/**
 * Hands a web-service answer to a [ResponseCallback] by its status word: "success" and "retry"
 * reach onSuccess, the account and pinboard words their [CustomErrorType], any other word onError
 * with [CustomErrorType.ErrorMessage]. Nothing is delivered when the callback no longer wants it.
 */
class RestCallback<T : BaseRestResponse>(val responseCallback: ResponseCallback<T>?) {

    val callbackType: CallbackType?
        get() = responseCallback?.callbackType

    @Suppress("UNCHECKED_CAST")
    fun onResponse(response: BaseRestResponse) {
        val callback = responseCallback as ResponseCallback<BaseRestResponse>? ?: return
        if (!callback.isShouldNotify) {
            return
        }
        when (response.status) {
            WSConstants.API_SUCCESS, WSConstants.API_STATUS_RETRY -> callback.onSuccess(response)
            WSConstants.API_INVALID_USER -> callback.onError(response, CustomErrorType.ErrorInvalidUser)
            WSConstants.API_STATUS_REGISTRATION_REQUIRED -> callback.onError(response, CustomErrorType.ErrorPinboardRegistrationRequired)
            WSConstants.API_STATUS_BLOCKED_USER -> callback.onError(response, CustomErrorType.ErrorPinboardBlockedUser)
            WSConstants.API_STATUS_ACCOUNT_REQUIRED -> callback.onError(response, CustomErrorType.ErrorPinboardAccountRequired)
            WSConstants.API_STATUS_LOCKED_RETRY -> callback.onError(response, CustomErrorType.ErrorLockedRetry)
            else -> callback.onError(response, CustomErrorType.ErrorMessage)
        }
    }

    fun onFailure(message: String) {
        responseCallback?.takeIf { it.isShouldNotify }?.onFailure(message)
    }
}
