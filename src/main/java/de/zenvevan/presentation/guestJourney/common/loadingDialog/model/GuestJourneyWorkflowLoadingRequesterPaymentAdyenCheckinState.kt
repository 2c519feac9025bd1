/*
 * Asks the payment manager for the check-in payment state of one payment reference. requestType
 * tags the callback as the check-in payment-state GET, and each startLoading sends a new request.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState(var paymentReference: String?) : GuestJourneyWorkflowLoadingRequester() {
    // -- Services ------------------------------
    private val manager = AdyenPaymentManager()

    // -- Implementation ------------------------------
    override var requestType: CallbackType = CallbackType.PAYMENT_ADYEN_CHECKIN_STATE_GET

    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // The reference is read at call time and may be null; it is a var, so a changed value
        // applies to the next call.
        manager.requestAydenCheckinPaymentState(paymentReference, responseCallback)
    }
}
