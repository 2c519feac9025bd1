package de.zenvevan.presentation.guestJourney.common.model

/**
 * Local descriptors for loading types.
 */
enum class GuestJourneyLoadingDialogType {
    CHECK_IN,
    CHECK_OUT,
    /**
     * GuestJourneyLoadingDialogTypeFactory never produces this type; only the requester factory
     * maps it.
     */
    AUTO_CHECK_IN,
    ADYEN_CHECK_IN_STATE,
    ADYEN_CHECK_OUT_STATE
}
