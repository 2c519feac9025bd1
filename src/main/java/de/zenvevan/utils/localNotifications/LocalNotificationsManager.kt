/*
 * Schedules local notifications as one-time WorkManager jobs that run LocalNotificationWorker
 * after a delay, and keeps a database record of each one so they can later be cancelled in bulk.
 * Each job is tagged with the notification's id, which ties the stored record to the queued work
 * for cancellation. Scheduling and cancelling both update the database on a new background thread.
 */
package de.zenvevan.utils.localNotifications

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.notification.NotificationUtils

import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

import timber.log.Timber

open class LocalNotificationsManager {

    /**
     * Cancels every stored schedule, removing both its queued work and its database record.
     */
    fun cancelAllScheduledNotifications() =
            DBLocalScheduledNotification().loadAllSchedules().forEach {
                cancelLocalNotification(it)
            }

    /**
     * Lets subclasses schedule or cancel the same notification from a single boolean flag.
     */
    protected fun scheduleOrCancelLocalNotification(schedule: Boolean, scheduledNotification: LocalScheduledNotification) {
        if (schedule) scheduleLocalNotification(scheduledNotification)
        else cancelLocalNotification(scheduledNotification)
    }

    fun scheduleLocalNotification(scheduledNotification: LocalScheduledNotification) {

        val fireDate = scheduledNotification.fireDate

        // notifications whose fire date has already passed are not scheduled
        if (fireDate != null && fireDate.isBeforeNow()) {
            return
        }

        val context = ApplicationProvider.context()
        val timeUntilEvent = UtilsDate.getTimeUntilEvent(fireDate)

        val scheduleWorkBuilder = OneTimeWorkRequest.Builder(LocalNotificationWorker::class.java)
                .setInitialDelay(timeUntilEvent, TimeUnit.MILLISECONDS)

        val data = Data.Builder()
        // The job's input holds the payload serialized as bytes and the category by its enum name.
        data.putByteArray("notification_payload", Utils.serialize(scheduledNotification.notificationPayload))
        data.putString("notification_category", scheduledNotification.category.name)
        scheduleWorkBuilder.setInputData(data.build())
        // Tagging by id is what lets cancelLocalNotification find this work with
        // cancelAllWorkByTag.
        scheduleWorkBuilder.addTag(scheduledNotification.id.toString())

        val scheduleWorkRequest = scheduleWorkBuilder.build()
        WorkManager.getInstance(context).enqueue(scheduleWorkRequest)

        // The record is saved after the work is enqueued and on its own thread, so it may not yet
        // be stored when this method returns.
        thread { scheduledNotification.add() }
        Timber.e("add_schedule=$scheduledNotification")
    }

    fun cancelLocalNotification(scheduledNotification: LocalScheduledNotification) {
        WorkManager.getInstance(ApplicationProvider.context())
                .cancelAllWorkByTag(scheduledNotification.id.toString())
        // Work cancellation happens immediately, while the database record is removed
        // asynchronously.
        thread { scheduledNotification.remove() }
        Timber.e("cancel_schedule=$scheduledNotification")
    }

    /**
     * Category-limited form of the bulk cancel, for use by subclasses.
     */
    protected fun cancelAllScheduledNotifications(byCategory: NotificationUtils.Category) =
            DBLocalScheduledNotification().loadAllSchedules(byCategory).forEach {
                cancelLocalNotification(it)
            }

    companion object {
        const val scheduleDelayDefaultMinutes = 15
    }
}
