/*
 * Sends check-in payment calls to the check-in variants of AdyenPaymentManager. It also reports
 * the check-in callback types, so responses can be told apart from checkout ones.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * Used to manage the "checkin" specific flow.
 */
class GuestJourneyWorkflowPaymentAdyenRequesterCheckin : GuestJourneyWorkflowPaymentAdyenRequester() {

    /**
     * Each requester creates and keeps its own manager instance.
     */
    private val manager = AdyenPaymentManager()

    /**
     * Payment requests go to the check-in payment call of the manager.
     */
    override fun postPayment(jsonObject: JSONObject, responseCallback: ResponseCallback<*>) {
        manager.postAdyenPaymentCheckin(jsonObject, responseCallback)
    }

    override fun getPaymentRequestType(): CallbackType {
        return CallbackType.PAYMENT_ADYEN_CHECKIN_POST
    }

    @Throws(JSONException::class)
    override fun postPaymentDetails(jsonObject: JSONObject, paymentReference: String, responseCallback: ResponseCallback<*>) {
        // The payment reference and JSON body are passed on unchanged; a JSONException from the
        // manager reaches the caller.
        manager.postAdyenPaymentDetailsCheckin(jsonObject, paymentReference, responseCallback)
    }

    override fun getPaymentDetailsRequestType(): CallbackType {
        return CallbackType.PAYMENT_ADYEN_CHECKIN_DETAILS_POST
    }
}
