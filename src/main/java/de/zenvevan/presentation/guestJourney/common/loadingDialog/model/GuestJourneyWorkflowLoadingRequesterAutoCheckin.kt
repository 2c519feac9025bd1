/*
 * Supplies the auto check-in request to the loading dialog: startLoading passes the caller's
 * callback to the manager's auto check-in submission, and requestType tags it as the auto check-in
 * POST.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterAutoCheckin : GuestJourneyWorkflowLoadingRequester() {
    // -- Services ------------------------------
    private val manager = GuestJourneyManager()

    // -- Implementation ------------------------------
    override var requestType: CallbackType = CallbackType.GUEST_JOURNEY_STAY_AUTO_CHECKIN_POST

    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // Nothing is cached here, so each retry submits again.
        manager.submitStaysAutoCheckin(responseCallback)
    }
}
