/*
 * Builds the requester that performs the load behind a given loading dialog type, through a
 * companion function so callers need no factory instance. Each dialog type maps to its own
 * requester subclass, and only the two Adyen state types receive the payment reference.
 */
package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterAutoCheckin
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterCheckin
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterCheckout
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckoutState

class GuestJourneyWorkflowLoadingRequesterFactory {

    companion object {
        /**
         * paymentReference defaults to null and is ignored for check-in, check-out and auto
         * check-in; for example, ADYEN_CHECK_OUT_STATE with a reference yields a checkout-state
         * requester built with that reference.
         */
        fun createForLoadingDialogWithRetryLogic(
            type: GuestJourneyLoadingDialogType,
            paymentReference: String? = null,
        ): GuestJourneyWorkflowLoadingRequester {
            return when (type) {
                GuestJourneyLoadingDialogType.CHECK_IN -> GuestJourneyWorkflowLoadingRequesterCheckin()
                GuestJourneyLoadingDialogType.CHECK_OUT -> GuestJourneyWorkflowLoadingRequesterCheckout()
                GuestJourneyLoadingDialogType.ADYEN_CHECK_IN_STATE ->
                    GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState(
                        paymentReference,
                    )
                GuestJourneyLoadingDialogType.ADYEN_CHECK_OUT_STATE ->
                    GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckoutState(
                        paymentReference,
                    )
                // Listing every dialog type keeps the when exhaustive without an else, so a new
                // dialog type will not compile until a requester is chosen for it.
                GuestJourneyLoadingDialogType.AUTO_CHECK_IN -> GuestJourneyWorkflowLoadingRequesterAutoCheckin()
            }
        }
    }
}
