/*
 * Builds the confirm and cancel actions and the pending intent for a booking confirmation
 * notification. The intent carries a payload that opens the bookings tab and its details for the
 * given code, and it is tagged with the booking confirmation category.
 */
package de.zenvevan.utils

import android.app.PendingIntent

import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.notification.NotificationActionUtils
import de.zenvevan.utils.notification.NotificationUtils
import de.zenvevan.utils.notification.model.NotificationAction

object BookingNotificationUtils {

    fun getBookingConfirmationNotificationActions(code: String?): ArrayList<NotificationAction> {
        val actions = ArrayList<NotificationAction>()
        // Confirm is added before cancel in the returned list.
        actions.add(NotificationActionUtils.Action.BookingConfirm(code).getNotificationAction())
        actions.add(NotificationActionUtils.Action.BookingCancel(code).getNotificationAction())
        return actions
    }

    fun createBookingConfirmationIntentByActionType(bookingCode: String?, action: String? = null): PendingIntent {
        val payload = NotificationPayload(
            bookingCode,
            MainMenuUtility.TAB_TYPE.BOOKINGS,
            MainMenuUtility.DETAILS_TYPE.BOOKINGS
        )
        payload.action = action
        // The id comes from the code's hash, so the same code always gives the same id, and a null
        // code gives 0.
        payload.notificationId = bookingCode.hashCode()

        val intent = Utils.createIntentToStartMainNavigationActivityForNotificationPayload(payload)
        intent.putExtra("notification_category", NotificationUtils.Category.BOOKING_CONFIRMATION.name)

        // FLAG_IMMUTABLE stops the receiver from changing the intent, and FLAG_UPDATE_CURRENT
        // replaces the extras of a matching pending intent that already exists.
        return PendingIntent.getActivity(
            ApplicationProvider.context(),
            Utils.generateUniqueIdFromUUID(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

}
