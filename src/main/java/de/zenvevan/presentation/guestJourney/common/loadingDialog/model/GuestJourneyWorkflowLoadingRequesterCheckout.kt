/*
 * Supplies the checkout request to the loading dialog: startLoading passes the caller's callback
 * to the manager's stay checkout request, and requestType tags it as the checkout GET.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterCheckout : GuestJourneyWorkflowLoadingRequester() {
    // -- Services ------------------------------
    private val manager = GuestJourneyManager()

    // -- Implementation ------------------------------
    override var requestType: CallbackType = CallbackType.GUEST_JOURNEY_STAY_CHECKOUT_GET

    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // Nothing is cached here, so each retry requests again.
        manager.requestStaysCheckout(responseCallback)
    }
}
