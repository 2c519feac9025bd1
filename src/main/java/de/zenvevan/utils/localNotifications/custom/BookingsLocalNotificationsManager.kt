package de.zenvevan.utils.localNotifications.custom

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.localNotifications.LocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Reminds of a booking shortly before it starts: a local notification
 * scheduleDelayDefaultMinutes before the start of the booked content, which opens the booking.
 * Cancelled and rejected bookings get none.
 */
object BookingsLocalNotificationsManager : LocalNotificationsManager() {

    private val statesWithoutReminder = setOf("canceled", "cancelled", "rejected", "provider_canceled")

    /**
     * Schedules the reminders of the bookings in the groups (one tab's list); other bookings' stay.
     */
    fun scheduleBookingsNotifications(bookingsGroups: List<BookingsGroup>?) {
        bookingsGroups?.forEach { group -> group.bookings.forEach { scheduleNotification(it) } }
    }

    fun scheduleNotification(booking: Booking<out BookableContent>) {
        val notification = createScheduledNotification(booking) ?: return
        scheduleOrCancelLocalNotification(booking.state !in statesWithoutReminder, notification)
    }

    private fun createScheduledNotification(booking: Booking<out BookableContent>): LocalScheduledNotification? {
        val code = booking.code ?: return null
        val start = booking.bookable.start ?: return null
        val payload = NotificationPayload(code, MainMenuUtility.TAB_TYPE.BOOKINGS, MainMenuUtility.DETAILS_TYPE.BOOKINGS)
        payload.alertTitle = booking.bookable.title
        payload.alertText = ApplicationProvider.context()
            .getString(R.string.booking_local_notification_text, scheduleDelayDefaultMinutes)
        return LocalScheduledNotification(
            fireDate = start.minusMinutes(scheduleDelayDefaultMinutes),
            notificationPayload = payload,
            category = NotificationUtils.Category.BOOKING_LOCAL_NOTIFICATION
        )
    }
}
