/*
 * Maps a workflow type to the matching payment requester and builds a fresh instance on every
 * call. The when has no else branch, so adding a workflow type means adding a branch here before
 * the code compiles.
 */
package de.zenvevan.presentation.guestJourney.common.invoice.model

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType

class GuestJourneyWorkflowInvoiceRequesterFactory {

    companion object {

        fun create(workflowType: GuestJourneyWorkflowType): GuestJourneyWorkflowInvoiceRequester {
            return when (workflowType) {
                GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckin()
                GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckout()
            }
        }
    }
}
