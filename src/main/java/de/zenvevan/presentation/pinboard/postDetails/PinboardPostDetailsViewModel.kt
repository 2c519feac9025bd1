/*
 * Runs the post-detail screen by sending each user action to PinboardManager and turning the reply
 * into one-shot LiveData events for the screen to observe. Each request gets its own
 * PinboardResponseHandler, tagged with the CallbackType of the action. That handler's success path
 * picks a result event from the tag, while its error and failure paths pick one of several error
 * events. Every reply for the four tags used here ends by posting false to dataLoading, including
 * replies to requests that never posted true.
 */
package de.zenvevan.presentation.pinboard.postDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.Post
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.PostRestResponse

class PinboardPostDetailsViewModel : ViewModel() {
    /**
     * Loading flag: startLoading, postReply and subscribeButtonPressed post true before their
     * request, and the handler posts false when that request resolves.
     */
    val dataLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val loadedPost: MutableLiveData<Event<Post>> = MutableLiveData()
    val updatedPost: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Carries the server's message after a report succeeds; it is null when the response or its
     * message is null.
     */
    val reportedPost: MutableLiveData<Event<String?>> = MutableLiveData()
    val dataLoadingError: MutableLiveData<Event<String?>> = MutableLiveData()
    /**
     * Pairs the failure text with the tag of the request that failed, so one observer can tell
     * which action to retry or explain.
     */
    val dataLoadingFailure: MutableLiveData<Event<Pair<String, CallbackType>>> = MutableLiveData()
    val accountRequiredError: MutableLiveData<Event<String?>> = MutableLiveData()
    val registrationRequiredError: MutableLiveData<Event<String?>> = MutableLiveData()

    /**
     * Loads the post by id; the result arrives in loadedPost, or in one of the error events.
     */
    fun startLoading(postId: Int) {
        dataLoading.value = Event(true)

        PinboardManager.showPost(postId, PinboardResponseHandler(CallbackType.PINBOARD_SHOW_POST))
    }

    /**
     * The CallbackType given here is read back in the callbacks as callbackType, so one class can
     * handle all four kinds of request.
     */
    private inner class PinboardResponseHandler(
        requestType: CallbackType
    ): ResponseCallback<PostRestResponse>(requestType) {
        override fun onSuccess(response: PostRestResponse?) {
            // An updated post and a new answer both end in the same updatedPost event. The empty
            // branch leaves dataLoading as it is.
            when(callbackType) {
                CallbackType.PINBOARD_SHOW_POST -> {
                    handleShowPostSuccessResponse(response)
                }
                CallbackType.PINBOARD_UPDATE_POST, CallbackType.PINBOARD_NEW_POST_ANSWER -> {
                    handlePostUpdateSuccessResponse()
                }
                CallbackType.PINBOARD_REPORT_POST -> {
                    handleReportPostSuccessResponse(response?.message)
                }
                else -> {}
            }
        }

        /**
         * Registration and account errors get their own events. Any other custom error type, null
         * included, falls through to dataLoadingError with the response message, which may be
         * null.
         */
        override fun onError(
            response: PostRestResponse?,
            customErrorType: CustomErrorType?
        ) {
            dataLoading.value = Event(false)

            when(customErrorType) {
                CustomErrorType.ErrorPinboardRegistrationRequired -> {
                    registrationRequiredError.value = Event(response?.message)
                }
                CustomErrorType.ErrorPinboardAccountRequired -> {
                    accountRequiredError.value = Event(response?.message)
                }
                else -> {
                    dataLoadingError.value = Event(response?.message)
                }
            }
        }

        /**
         * Unlike onError, this reports a plain message together with the request tag rather than a
         * response body.
         */
        override fun onFailure(messageError: String) {
            dataLoading.value = Event(false)

            dataLoadingFailure.value = Event(Pair(messageError, callbackType))
        }
    }

    fun postReply(postId: Int, text: String) {
        dataLoading.value = Event(true)

        // The reply's success ends in updatedPost, the same event used for post updates.
        PinboardManager.newPostAnswer(
            postId,
            text,
            PinboardResponseHandler(CallbackType.PINBOARD_NEW_POST_ANSWER)
        )
    }

    /**
     * Does not post true to dataLoading first, but the success and error paths still post false.
     */
    fun reportPost(postId: Int) {
        PinboardManager.reportPost(postId, PinboardResponseHandler(CallbackType.PINBOARD_REPORT_POST))
    }

    fun closePost(post: Post) {
        // Sends the post's current isOpen value and its id; success is reported through
        // updatedPost.
        PinboardManager.closePost(post.isOpen, post.id, PinboardResponseHandler(CallbackType.PINBOARD_UPDATE_POST))
    }

    fun subscribeButtonPressed(post: Post) {
        dataLoading.value = Event(true)
        // Sends the current isSubscribed value with the id, so the request depends on the Post the
        // screen holds when the button is pressed.
        PinboardManager.updateSubscription(
            post.isSubscribed,
            post.id,
            PinboardResponseHandler(CallbackType.PINBOARD_UPDATE_POST)
        )
    }

    fun handleShowPostSuccessResponse(response: PostRestResponse?) {
        // A null response or a null post becomes a default Post(), so observers always receive a
        // non-null value.
        loadedPost.value = Event(response?.post ?: Post())

        dataLoading.value = Event(false)
    }

    fun handlePostUpdateSuccessResponse() {
        // Clears the loading flag before signalling the update, so observers of updatedPost that
        // reload do not see the old flag cleared afterwards.
        dataLoading.value = Event(false)
        updatedPost.value = Event(true)
    }

    fun handleReportPostSuccessResponse(text: String?) {
        dataLoading.value = Event(false)
        reportedPost.value = Event(text)
    }
}
