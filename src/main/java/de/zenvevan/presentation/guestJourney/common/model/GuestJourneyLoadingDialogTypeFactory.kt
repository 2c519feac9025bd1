/*
 * Maps a guest journey workflow type to the loading dialog type to show. One mapping covers the
 * startup load and the other covers Adyen payment state loads; neither method returns
 * AUTO_CHECK_IN.
 */
package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType

class GuestJourneyLoadingDialogTypeFactory {

    fun createForLoadingStartup(workflowType: GuestJourneyWorkflowType): GuestJourneyLoadingDialogType {
        // The when has no else branch, so a new workflow type will not compile until it is mapped
        // here and in createForAdyenPayment.
        return when (workflowType) {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> GuestJourneyLoadingDialogType.CHECK_IN
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> GuestJourneyLoadingDialogType.CHECK_OUT
        }
    }

    fun createForAdyenPayment(workflowType: GuestJourneyWorkflowType): GuestJourneyLoadingDialogType {
        return when (workflowType) {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> GuestJourneyLoadingDialogType.ADYEN_CHECK_IN_STATE
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> GuestJourneyLoadingDialogType.ADYEN_CHECK_OUT_STATE
        }
    }
}
