package de.zenvevan.presentation.guestJourney.common.adyenPayment.model

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType

/**
 * This factory is used to create the correct instance.
 * For this reason, we hide the creation details of every class and we are able to get the correct instance if some new process is added.
 */
class GuestJourneyWorkflowPaymentAdyenRequesterFactory {

    companion object {
        /**
         * Get the correct instance
         * @param workflowType
         * @return the correct instance
         */
        fun create(workflowType: GuestJourneyWorkflowType): GuestJourneyWorkflowPaymentAdyenRequester {
            // The when has no else branch, so a new workflow type stops compilation until a
            // requester is mapped here. Every call returns a new instance.
            return when (workflowType) {
                GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> return GuestJourneyWorkflowPaymentAdyenRequesterCheckin()
                GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> return GuestJourneyWorkflowPaymentAdyenRequesterCheckout()
            }
        }
    }
}
