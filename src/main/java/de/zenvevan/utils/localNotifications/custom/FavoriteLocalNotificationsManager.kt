package de.zenvevan.utils.localNotifications.custom

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.localNotifications.LocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Reminds of the favourite activities shortly before they start, while the user has these
 * reminders switched on: a local notification scheduleDelayDefaultMinutes before each start,
 * which opens the activity.
 */
object FavoriteLocalNotificationsManager : LocalNotificationsManager() {

    /**
     * Schedules a reminder for every favourite activity, or with enabled false cancels them all.
     */
    fun scheduleFavoriteActivitiesNotifications(enabled: Boolean) {
        cancelAllScheduledNotifications(NotificationUtils.Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION)
        if (!enabled) return
        ActivitiesManager.getFavoriteActivities().forEach { activity ->
            createScheduledNotification(activity)?.let { scheduleLocalNotification(it) }
        }
    }

    /**
     * Schedules the activity's reminder when it became a favourite (and reminders are on), cancels
     * it when it is no favourite any more.
     */
    fun scheduleFavoriteActivityNotificationIfNecessary(activity: Activity, isFavorite: Boolean) {
        val notification = createScheduledNotification(activity) ?: return
        val remindersEnabled = PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled
        scheduleOrCancelLocalNotification(isFavorite && remindersEnabled, notification)
    }

    /**
     * Brings the reminders in line with the favourites and the user's choice, e.g. after the
     * activities were reloaded with new times.
     */
    fun updateFavoriteActivitiesNotificationsSchedules() {
        scheduleFavoriteActivitiesNotifications(PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled)
    }

    private fun createScheduledNotification(activity: Activity): LocalScheduledNotification? {
        val start = activity.start ?: return null
        val payload = NotificationPayload(activity, MainMenuUtility.TAB_TYPE.ACTIVITIES, MainMenuUtility.DETAILS_TYPE.ACTIVITY)
        payload.alertText = ApplicationProvider.context()
            .getString(R.string.favorite_activity_local_notification_text, scheduleDelayDefaultMinutes)
        return LocalScheduledNotification(
            fireDate = start.minusMinutes(scheduleDelayDefaultMinutes),
            notificationPayload = payload,
            category = NotificationUtils.Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION
        )
    }
}
