/*
 * Runs the guest-journey loading dialog: it reads a loading type and an optional payment reference
 * from saved state and builds one requester from them. startLoading raises the loading flag and
 * sends that requester's request with an inner callback. A success updates the texts and then asks
 * APIRetry whether to poll again: a retry calls startLoading once more, otherwise the response is
 * published as the next workflow. Errors and failures turn loading off and show the message with a
 * local cancel label, all through four LiveData outputs.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import de.zenvevan.R
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequesterFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.utils.ApplicationProvider

/**
 * The saved-state keys read below must be filled by whoever opens the dialog; absent keys fall
 * back to defaults.
 */
class GuestJourneyLoadingDialogViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    // -- Output ------------------------------
    val dataLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val dataMessage: MutableLiveData<Event<String?>> = MutableLiveData()
    val dataButton: MutableLiveData<Event<String?>> = MutableLiveData()
    /**
     * Posted only when APIRetry answers no retry, and it carries the whole last success response,
     * not just its texts.
     */
    val dataNextWorkflowDecided: MutableLiveData<Event<GuestJourneyStayLoadingRestResponse>> = MutableLiveData()

    // -- Retry ------------------------------

    private val apiRetry: APIRetry by lazy { APIRetry(APIRetry.Type.RETRY, ::notifyLoadingInProgress) }

    // -- Params ------------------------------
    private val type: GuestJourneyLoadingDialogType = savedStateHandle.get<GuestJourneyLoadingDialogType>("extras_loading_type") ?: GuestJourneyLoadingDialogType.CHECK_IN
    /**
     * May be null; it is passed unchanged to the factory together with the type.
     */
    private val paymentReference: String? = savedStateHandle["payment_reference"]
    /**
     * Built once per ViewModel, so every retry reuses this same requester and its request type.
     */
    private val workflowLoadingRequester = GuestJourneyWorkflowLoadingRequesterFactory.createForLoadingDialogWithRetryLogic(type, paymentReference)

    override fun onCleared() {
        super.onCleared()
        // Stops the retry helper when the screen goes away; touching the lazy field here also
        // creates it if no success ever arrived.
        apiRetry.stopRetry()
    }


    // -- Public functions ------------------------------
    fun startLoading() {
        // Shows progress before the request leaves; on a retry this runs again before the next
        // call.
        notifyLoadingInProgress()

        // A new handler is made for each call and tagged with the requester's own request type.
        workflowLoadingRequester.startLoading(LoadingWorkflowResponseHandler(workflowLoadingRequester.requestType))
    }

    // -- Internal functions ------------------------------
    internal fun notifyLoadingInProgress() {
        // Only the loading flag changes; the message and button keep whatever they last showed.
        dataLoading.value = Event( true)
    }

    private fun updateTexts(response: GuestJourneyStayLoadingRestResponse) {
        // A response with a screen keeps the old texts even if it also has texts.
        if (response.screen != null) {
            // Responses carrying a screen leave the displayed texts unchanged
        } else {
            val texts = response.texts
            // Null texts also leave the display as it was; when present, the loading flag stays
            // true because polling may continue.
            if (texts != null) {
                displayLoadingData(
                    isLoading = true,
                    message = texts.text,
                    buttonText = texts.cancelButton
                )
            }
        }
    }

    private fun displayErrorMessage(message: String?) {
        // The server's button text is not used here; the cancel label always comes from local
        // resources.
        displayLoadingData(
            isLoading = false,
            message = message,
            buttonText = ApplicationProvider.context().getString(R.string.cancel)
        )
    }

    private fun displayLoadingData(
        isLoading: Boolean,
        message: String?,
        buttonText: String?
    ) {
        // Assigning value requires the main thread, so callbacks must arrive there. The three
        // outputs change one after another in this order.
        dataLoading.value = Event( isLoading)
        dataMessage.value = Event( message)
        dataButton.value = Event( buttonText)
    }

    private fun displayNextWorkflow(restResponse: GuestJourneyStayLoadingRestResponse) {
        dataNextWorkflowDecided.value = Event(restResponse)
    }

    private fun handleLoadingWorkflowSuccess(response: GuestJourneyStayLoadingRestResponse) {
        // Texts change before the retry decision, so they are visible during the wait; a null
        // interval is passed as 0.
        updateTexts(response)

        // Start retry logic (if needed), to call again the endpoint
        apiRetry.retryCall(response.status, response.interval ?: 0L) { shouldRetry ->
            if (shouldRetry) {
                // Retry logic selected, start again
                startLoading()
            } else {
                // No retry, display next workflow
                displayNextWorkflow(response)
            }
        }
    }

    private fun handleLoadingWorkflowError(response: GuestJourneyStayLoadingRestResponse) {
        // Shows the response's message and schedules no retry; the dialog stays open with a cancel
        // button.
        displayErrorMessage(response.message)
    }

    private fun handleLoadingWorkflowFailure(messageError: String?) {
        // The message may be null, which still turns loading off and shows the cancel button.
        displayErrorMessage(messageError)
    }


    // ############################ Internal classes ##################################
    private inner class LoadingWorkflowResponseHandler(callbackType: CallbackType): ResponseCallback<GuestJourneyStayLoadingRestResponse>(callbackType) {
        override fun onSuccess(response: GuestJourneyStayLoadingRestResponse) {
            // Each callback result is sent straight to the matching handler of the outer
            // ViewModel.
            this@GuestJourneyLoadingDialogViewModel.handleLoadingWorkflowSuccess(response)
        }

        override fun onError(response: GuestJourneyStayLoadingRestResponse, customErrorType: CustomErrorType?) {
            // customErrorType is not passed on; only the response body's message is used.
            this@GuestJourneyLoadingDialogViewModel.handleLoadingWorkflowError(response)
        }

        override fun onFailure(messageError: String?) {
            this@GuestJourneyLoadingDialogViewModel.handleLoadingWorkflowFailure(messageError)
        }
    }

}
