/*
 * Holds the string keys for guest journey screens and a runtime-retained ScreenType annotation.
 */
package de.zenvevan.data.guestJourney

class GuestJourneyScreenType {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ScreenType

    companion object {
        const val SCREEN_INVOICE_TYPE = "invoice"
        const val SCREEN_STATUS_TYPE = "status"
    }
}
