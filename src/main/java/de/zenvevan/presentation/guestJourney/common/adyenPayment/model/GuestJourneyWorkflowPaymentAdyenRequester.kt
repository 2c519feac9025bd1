package de.zenvevan.presentation.guestJourney.common.adyenPayment.model

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * In this abstract we handle the "checkin" and the "checkout" payment service requests.
 */
abstract class GuestJourneyWorkflowPaymentAdyenRequester {

    /**
     * Gets the callback type for adyen payment request
     */
    abstract fun getPaymentRequestType(): CallbackType

    /**
     * Gets the callback type for adyen payment details request
     */
    abstract fun getPaymentDetailsRequestType(): CallbackType

    /**
     * Used to request the correct endpoint url to post the payment on services
     * @param jsonObject contains the "payment" object
     * @param responseCallback
     */
    abstract fun postPayment(jsonObject: JSONObject, responseCallback: ResponseCallback<*>)

    /**
     * Used to request the correct endpoint url to post the payment details on services
     * @param jsonObject contains the "data" object
     * @param paymentReference the payment reference returned
     * @param responseCallback
     */
    @Throws(JSONException::class)
    abstract fun postPaymentDetails(jsonObject: JSONObject, paymentReference: String, responseCallback: ResponseCallback<*>)
}
