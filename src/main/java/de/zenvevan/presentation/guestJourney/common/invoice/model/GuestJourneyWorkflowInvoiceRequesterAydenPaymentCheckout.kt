/*
 * Check-out variant of the payment requester: it tags requests with the check-out init callback
 * type and passes the field values and callback unchanged to a payment manager that each instance
 * creates for itself.
 */
package de.zenvevan.presentation.guestJourney.common.invoice.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

import java.util.HashMap

class GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckout : GuestJourneyWorkflowInvoiceRequester() {

    private val manager = AdyenPaymentManager()


    override var requestType: CallbackType = CallbackType.PAYMENT_ADYEN_CHECKOUT_INIT_GET


    override fun postPaymentInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        manager.postAdyenPaymentCheckoutInit(fieldsValues, responseCallback)
    }
}
