package de.zenvevan.utils

/**
 * Actions of the broadcasts the app sends to itself.
 */
object BroadcastConstants {
    /**
     * Sent for each received push notification, with its payload, so a visible screen can react.
     */
    const val SERVICE_NOTIFICATION_RECEIVED = "de.zenvevan.SERVICE_NOTIFICATION_RECEIVED"
}
