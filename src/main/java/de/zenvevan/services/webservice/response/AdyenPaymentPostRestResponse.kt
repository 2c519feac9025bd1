/*
 * Carries a payment post's result and reference, keeping the next workflow as raw text.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentResult

class AdyenPaymentPostRestResponse(
    private var nextWorkflow: String? = null,
    var result: GuestJourneyPaymentResult?,
    var paymentReference: String?
): BaseRestResponse() {

    val nextWorkflowType: GuestJourneyWorkflowType?
        get() {
            // Mapped on each read; a null raw value returns null without calling createByType.
            return if (nextWorkflow == null) {
                null
            } else {
                GuestJourneyWorkflowType.createByType(nextWorkflow!!)
            }
        }
}
