/*
 * Carries out the backend calls that Adyen Drop-in requests during a payment.
 * onPaymentsCallRequested posts the payment JSON through a requester chosen by workflow type and
 * saves the response in PreferencesManager. If that response holds an action, it is handed back to
 * Drop-in, and the follow-up onDetailsCallRequested posts the action details together with the
 * saved payment data and reference. Each path ends with a Finished result: either the COMPLETED
 * name or an error text, which PaymentAdyenActivity tells apart by comparing against the name.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment

import android.os.Bundle
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.PaymentComponentState
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.guestJourney.common.adyenPayment.model.GuestJourneyWorkflowPaymentAdyenRequester
import de.zenvevan.presentation.guestJourney.common.adyenPayment.model.GuestJourneyWorkflowPaymentAdyenRequesterFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import org.json.JSONObject

class PaymentAdyenDropInService : DropInService() {

    override fun onPaymentsCallRequested(
        paymentComponentState: PaymentComponentState<*>,
        paymentComponentJson: JSONObject
    ) {
        val requester = createWorkflowRequester()
        val paymentRequestType = requester.getPaymentRequestType()
        requester.postPayment(paymentComponentJson, AdyenPaymentPostResponseHandler(paymentRequestType))
    }

    override fun onDetailsCallRequested(actionComponentData: ActionComponentData, actionComponentJson: JSONObject) {

        val prefMng = PreferencesManager.instance()

        val paymentAdyenResponse = prefMng.paymentAdyenResponse

        val paymentJson = JSONObject()
        // Uses the payment data saved by handlePaymentSuccessResponse, so this call depends on an
        // earlier payments call having stored its response.
        paymentJson.put("payment_data", paymentAdyenResponse.result?.actionPaymentData)
        // org.json throws a JSONException if Drop-in's JSON has no "details" object.
        paymentJson.put("details", actionComponentJson.getJSONObject("details"))

        val requester = createWorkflowRequester()
        val paymentRequestType = requester.getPaymentRequestType()
        // A missing reference is sent as an empty string.
        val paymentReference = paymentAdyenResponse.paymentReference ?: ""
        requester.postPaymentDetails(
            paymentJson,
            paymentReference,
            AdyenPaymentDetailsPostResponseHandler(paymentRequestType)
        )
    }

    private fun createWorkflowRequester(): GuestJourneyWorkflowPaymentAdyenRequester {

        // Reads the workflow type string that newBundle stores under EXTRA_WORKFLOW_TYPE.
        val typeString = getAdditionalData()?.getString(EXTRA_WORKFLOW_TYPE)

        // we should only get this request from checkin workflow, if not defined we should use this one by default
        val workflowType = GuestJourneyWorkflowType.createByType(typeString)
            ?: GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN

        return GuestJourneyWorkflowPaymentAdyenRequesterFactory.create(workflowType)
    }

    private fun handlePaymentSuccessResponse(response: AdyenPaymentPostRestResponse) {
        val prefMng = PreferencesManager.instance()
        // Saved before the result is sent, because onDetailsCallRequested and PaymentAdyenActivity
        // both read it later.
        prefMng.savePaymentAdyenResponse(response)

        val actionJson = response.result?.action
        // it has an action
        if (actionJson != null) {
            // Drop-in handles the returned action, such as a 3D challenge, and then asks for the
            // details call.
            val action = Action.SERIALIZER.deserialize(actionJson)
            sendResult(DropInServiceResult.Action(action))

            // no action, finish payment
        } else {
            sendPaymentCompletedResult()
        }
    }

    private fun handleError(messageError: String?) {
        // Error text is sent as a Finished result, so PaymentAdyenActivity shows it in an alert; a
        // null message becomes an empty string.
        sendResult(DropInServiceResult.Finished(messageError ?: ""))
    }

    private fun sendPaymentCompletedResult() {
        sendResult(DropInServiceResult.Finished(RESULT.COMPLETED.name))
    }

    // region _____________ RESPONSES _____________

    private inner class AdyenPaymentPostResponseHandler(requestType: CallbackType) : ResponseCallbackSimpleImpl<AdyenPaymentPostRestResponse>(
        requestType
    ) {
        override fun onSuccess(response: AdyenPaymentPostRestResponse) {
            // The base callback runs first, then the payment outcome is handled.
            super.onSuccess(response)
            handlePaymentSuccessResponse(response)
        }

        override fun onError(response: AdyenPaymentPostRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            super.onError(response, customErrorType)
            handleError(response.message)
        }

        override fun onFailure(messageError: String?) {
            super.onFailure(messageError)
            handleError(messageError)
        }
    }

    private inner class AdyenPaymentDetailsPostResponseHandler(requestType: CallbackType) :
        ResponseCallbackSimpleImpl<AdyenPaymentPostRestResponse>(requestType) {
        override fun onSuccess(response: AdyenPaymentPostRestResponse) {
            super.onSuccess(response)
            // Any successful details response finishes as COMPLETED; the response is neither saved
            // nor checked for a further action.
            sendPaymentCompletedResult()
        }

        override fun onError(response: AdyenPaymentPostRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            super.onError(response, customErrorType)
            handleError(response.message)
        }

        override fun onFailure(messageError: String?) {
            super.onFailure(messageError)
            handleError(messageError)
        }
    }

    companion object {
        private const val EXTRA_WORKFLOW_TYPE = "extra.workflow.type"

        /**
         * Builds the extras that createWorkflowRequester reads back to choose the requester.
         */
        fun newBundle(workflowType: GuestJourneyWorkflowType): Bundle {
            val b = Bundle()
            b.putString(EXTRA_WORKFLOW_TYPE, workflowType.type)
            return b
        }

        /**
         * The COMPLETED name is the only Finished value PaymentAdyenActivity treats as success.
         */
        enum class RESULT {
            COMPLETED
        }
    }
}
