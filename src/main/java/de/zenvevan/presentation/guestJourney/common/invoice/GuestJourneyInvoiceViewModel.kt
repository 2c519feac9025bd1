/*
 * Drives the invoice form. It picks a workflow type from the stay-loading response, submits the
 * form through a requester created for that type, and reports progress and outcome through
 * LiveData events. submitForm turns the loading flag on, and the inner response handler routes
 * success, error and failure back to the private handlers, each of which turns the flag off again.
 * Factory lets the screen create this ViewModel with the response it received through navigation.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.guestJourney.common.invoice.model.GuestJourneyWorkflowInvoiceRequester
import de.zenvevan.presentation.guestJourney.common.invoice.model.GuestJourneyWorkflowInvoiceRequesterFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import java.util.HashMap

class GuestJourneyInvoiceViewModel(
    response: GuestJourneyStayLoadingRestResponse
) : ViewModel() {
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    val displaySuccessScreen = MutableLiveData<Event<GuestJourneyTexts>>()
    val displayPaymentScreen = MutableLiveData<Event<GuestJourneyInvoiceInitResponse>>()
    val defaultWorkflowType: GuestJourneyWorkflowType
    private val workflowRequester: GuestJourneyWorkflowInvoiceRequester

    init {
        // When the response names no next workflow, PAYMENT_ADYEN_CHECKIN is used, and that choice
        // also decides which requester is created below.
        defaultWorkflowType =
            response.getNextWorkflowType() ?: GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN
        workflowRequester =
            GuestJourneyWorkflowInvoiceRequesterFactory.create(defaultWorkflowType)
    }

    fun submitForm(fieldValues: HashMap<String, String>) {
        dataLoading.value = Event(true)
        // The requester's own requestType is passed to the callback, so the handler is tagged with
        // the kind of request it answers.
        val customCallbackType = workflowRequester.requestType
        workflowRequester.postPaymentInit(
            fieldValues, GuestJourneyInvoiceResponseHandler(customCallbackType)
        )
    }

    private fun handleSubmitFormError(errorMessage: String?) {
        // A null message leaves the error event unset, but loading is still switched off so the
        // screen does not stay busy.
        errorMessage?.let {
            dataErrorMessage.value = Event(errorMessage)
        }
        dataLoading.value = Event(false)
    }

    private fun handleSubmitFormSuccessResponse(response: GuestJourneyInvoiceInitResponse) {
        val texts = response.texts
        // Payment details take priority: if both payment details and texts are present, only the
        // payment screen is shown. If neither is present, no screen event fires and only loading
        // ends.
        if (response.paymentDetails != null) {
            displayPaymentScreen.value = Event(response)
        } else if (texts != null) {
            displaySuccessScreen.value = Event(texts)
        }
        dataLoading.value = Event(false)
    }

    /**
     * Because it is an inner class, the handler can reach this ViewModel's private handlers and
     * its LiveData fields.
     */
    private inner class GuestJourneyInvoiceResponseHandler(
        requestType: CallbackType
    ) : ResponseCallback<GuestJourneyInvoiceInitResponse>(requestType) {

        public override fun onSuccess(response: GuestJourneyInvoiceInitResponse) {
            handleSubmitFormSuccessResponse(response)
        }

        /**
         * customErrorType is ignored; only the response's message reaches the error event.
         */
        public override fun onError(response: GuestJourneyInvoiceInitResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleSubmitFormError(response.message)
        }

        public override fun onFailure(messageError: String?) {
            handleSubmitFormError(messageError)
        }
    }

    class Factory(
        private val response: GuestJourneyStayLoadingRestResponse
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GuestJourneyInvoiceViewModel(response) as T
        }
    }
}
