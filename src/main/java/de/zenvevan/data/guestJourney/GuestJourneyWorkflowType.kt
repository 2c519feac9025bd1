/*
 * Maps the workflow type strings to enum constants.
 */
package de.zenvevan.data.guestJourney

enum class GuestJourneyWorkflowType(val type: String) {
    PAYMENT_ADYEN_CHECKIN("payment_adyen_checkin"),
    PAYMENT_ADYEN_CHECKOUT("payment_adyen_checkout");

    companion object {
        /**
         * Exact, case-sensitive scan: "payment_adyen_checkout" gives PAYMENT_ADYEN_CHECKOUT; null
         * or an unknown text gives null.
         */
        fun createByType(type: String?): GuestJourneyWorkflowType? {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return null
        }
    }
}
