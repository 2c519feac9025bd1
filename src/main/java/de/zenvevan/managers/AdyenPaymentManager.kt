/*
 * Forwards payment calls for check-in and checkout to a new WSAdyenPayment instance per call,
 * wrapping the caller's ResponseCallback in a RestCallback. The class keeps no state, so calls
 * need no particular order. Only the two state queries register the default not-modified listener
 * before their request starts.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSAdyenPayment
import org.json.JSONException
import org.json.JSONObject

/**
 * Has no constructor parameters or fields, so all instances behave alike.
 */
class AdyenPaymentManager(

) : BaseManager() {

    fun postAdyenPaymentCheckin(jsonObject: JSONObject, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().postAdyenPaymentCheckin(jsonObject, RestCallback(responseCallback))
    }

    fun postAdyenPaymentCheckout(jsonObject: JSONObject, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().postAdyenPaymentCheckout(jsonObject, RestCallback(responseCallback))
    }

    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckin(jsonObject: JSONObject, reference: String, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().postAdyenPaymentDetailsCheckin(jsonObject, reference, RestCallback(responseCallback))
    }

    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckout(jsonObject: JSONObject, reference: String, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().postAdyenPaymentDetailsCheckout(jsonObject, reference, RestCallback(responseCallback))
    }

    fun requestAydenCheckinPaymentState(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().apply {
            // The listener is attached to this same WSAdyenPayment instance before its request is
            // issued.
            createDefaultNotModifiedResponseListener(responseCallback)
            requestAdyenCheckinPaymentState(paymentReference, RestCallback(responseCallback))
        }
    }

    fun requestAydenCheckoutPaymentState(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().apply {
            createDefaultNotModifiedResponseListener(responseCallback)
            requestAdyenCheckoutPaymentState(paymentReference, RestCallback(responseCallback))
        }
    }

    fun postAdyenPaymentCheckinInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().requestAdyenCheckinInit(fieldsValues, RestCallback(responseCallback))
    }

    fun postAdyenPaymentCheckoutInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().requestAdyenCheckoutInit(fieldsValues, RestCallback(responseCallback))
    }

    /**
     * paymentReference may be null; it is handed on unchecked.
     */
    fun putAdyenCancel(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().putAdyenCancel(paymentReference, RestCallback(responseCallback))
    }

}
