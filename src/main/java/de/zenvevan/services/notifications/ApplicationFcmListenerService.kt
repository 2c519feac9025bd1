/*
 * Receives Firebase Cloud Messaging messages and turns those that Airship cannot process into a
 * local notification. When the data holds a payload key, its JSON is parsed with Gson and the
 * alert text is taken from the data. Otherwise a payload is built from single data keys and the
 * notification title. Either way, NotificationUtils posts it under the remote notification
 * category. New tokens are handed to Airship.
 */
package de.zenvevan.services.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.notification.NotificationUtils
import timber.log.Timber

class ApplicationFcmListenerService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        val data = message.data

        Timber.e("From: $from")
        Timber.e("Message: $data")

        // Messages that the Airship library can process are handled there.
        if (UrbanAirshipUtils.couldProcessFirebaseNotification(message)) {
            // Returning here posts nothing locally and leaves the whole message to Airship.
            return
        }

        // Add notification
        val notificationPayload: NotificationPayload

        // A payload key takes precedence, so the separate id, section and similar keys are ignored
        // whenever it is present.
        if (data.containsKey(FcmConstants.EXTRA_PAYLOAD_KEY)) {
            notificationPayload = getNotificationPayloadFromDataPayload(data)
        } else {
            notificationPayload = getNotificationPayloadFromData(data, message.notification?.title)
        }
        NotificationUtils.sendUniqueNotification(this, notificationPayload, NotificationUtils.Category.REMOTE_NOTIFICATION, null)
    }

    /**
     * Gets the custom [NotificationPayload] from the given data of a [RemoteMessage]
     */
    private fun getNotificationPayloadFromDataPayload(data: Map<String, String>): NotificationPayload {
        // Get payload as json object
        val payloadJson = data.get(FcmConstants.EXTRA_PAYLOAD_KEY)

        // Parse json to notification payload
        val gson = Gson()
        // Any alert text inside the JSON is then overwritten by the alert data key, which is null
        // when that key is missing.
        val payload = gson.fromJson(payloadJson, NotificationPayload::class.java)

        // Set notification text
        payload.alertText = data[FcmConstants.EXTRA_ALERT_KEY]

        return payload
    }

    /**
     * Gets the custom [NotificationPayload] from the given data of a [RemoteMessage]
     */
    private fun getNotificationPayloadFromData(data: Map<String, String>, notificationTitle: String?): NotificationPayload{
        // Each field is null when its key is missing; the alert text comes from the notification
        // title, not from the alert key.
        return NotificationPayload(
            id = data.get(FcmConstants.EXTRA_ID_KEY),
            section = data.get(FcmConstants.EXTRA_SECTION_KEY),
            type = data.get(FcmConstants.EXTRA_TYPE_KEY),
            baseId = data.get(FcmConstants.EXTRA_BASE_ID_KEY),
            parentId = data.get(FcmConstants.EXTRA_PARENT_ID_KEY),
            filter = data.get(FcmConstants.EXTRA_FILTER_KEY),
            alertText = notificationTitle
        )
    }

    /**
     * Firebase calls this on a token refresh; the token only goes to Airship and is not saved in
     * preferences here.
     */
    override fun onNewToken(token: String) {
        UrbanAirshipUtils.updateFirebaseToken(token)
    }
}
