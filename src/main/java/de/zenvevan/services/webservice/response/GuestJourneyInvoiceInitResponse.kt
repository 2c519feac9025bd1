/*
 * Carries texts and payment details for starting an invoice payment, keeping the next workflow as
 * raw text.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetails
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class GuestJourneyInvoiceInitResponse(
    var texts: GuestJourneyTexts? = null,
    private var nextWorkflow: String? = null,
    var paymentDetails: GuestJourneyPaymentAdyenDetails? = null
) : BaseRestResponse() {

    val nextWorkflowType: GuestJourneyWorkflowType?
        get() {
            // Converted on each read rather than stored; a null raw value returns null without
            // calling createByType.
            return if (nextWorkflow == null) {
                null
            } else {
                GuestJourneyWorkflowType.createByType(nextWorkflow!!)
            }
        }
}
