/*
 * Sends checkout payment calls to the checkout variants of AdyenPaymentManager. It also reports
 * the checkout callback types, so responses can be told apart from check-in ones.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * Used to manage the "checkout" specific flow.
 */
class GuestJourneyWorkflowPaymentAdyenRequesterCheckout : GuestJourneyWorkflowPaymentAdyenRequester() {

    /**
     * Each requester creates and keeps its own manager instance.
     */
    private val manager = AdyenPaymentManager()

    /**
     * Payment requests go to the checkout payment call of the manager.
     */
    override fun postPayment(jsonObject: JSONObject, responseCallback: ResponseCallback<*>) {
        manager.postAdyenPaymentCheckout(jsonObject, responseCallback)
    }

    override fun getPaymentRequestType(): CallbackType {
        return CallbackType.PAYMENT_ADYEN_CHECKOUT_POST
    }

    @Throws(JSONException::class)
    override fun postPaymentDetails(jsonObject: JSONObject, paymentReference: String, responseCallback: ResponseCallback<*>) {
        // The payment reference and JSON body are passed on unchanged; a JSONException from the
        // manager reaches the caller.
        manager.postAdyenPaymentDetailsCheckout(jsonObject, paymentReference, responseCallback)
    }

    override fun getPaymentDetailsRequestType(): CallbackType {
        return CallbackType.PAYMENT_ADYEN_CHECKOUT_DETAILS_POST
    }
}
