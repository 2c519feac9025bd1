/*
 * Contract for starting a payment initialisation: a subclass exposes a callback type tag and posts
 * the given field values, answering through the response callback.
 */
package de.zenvevan.presentation.guestJourney.common.invoice.model

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

import java.util.HashMap

abstract class GuestJourneyWorkflowInvoiceRequester {

    abstract var requestType: CallbackType

    abstract fun postPaymentInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>)
}
