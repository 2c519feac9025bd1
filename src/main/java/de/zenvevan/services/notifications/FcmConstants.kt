/*
 * Holds shared string keys, most of them the data keys the FCM listener reads from incoming
 * messages.
 */
package de.zenvevan.services.notifications

object FcmConstants {
    const val EXTRA_NOTIFICATION_ID = "notificationId"
    const val EXTRA_NOTIFICATION_CATEGORY = "notification_category"
    const val EXTRA_GA_TRACKING_CATEGORY = "gaTrackingCategory"

    // Keys of the FCM message data
    const val EXTRA_ALERT_KEY = "alert"
    const val EXTRA_ID_KEY = "id"
    const val EXTRA_SECTION_KEY = "section"
    const val EXTRA_TYPE_KEY = "type"
    const val EXTRA_BASE_ID_KEY = "base_id"
    const val EXTRA_PARENT_ID_KEY = "parent_id"
    /**
     * Its value is a whole JSON payload that replaces the separate keys.
     */
    const val EXTRA_PAYLOAD_KEY = "payload"
    const val EXTRA_FILTER_KEY = "filter"
}
