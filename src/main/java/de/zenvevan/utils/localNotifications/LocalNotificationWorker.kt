package de.zenvevan.utils.localNotifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.Utils
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Posts a local notification when its scheduled time has come. The input data is the one
 * LocalNotificationsManager.scheduleLocalNotification gives: the serialized payload and the
 * category's name.
 */
class LocalNotificationWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val bytes = inputData.getByteArray("notification_payload") ?: return Result.failure()
        val payload = Utils.deserialize(bytes, NotificationPayload::class.java) ?: return Result.failure()
        val category = inputData.getString("notification_category")
            ?.let { name -> NotificationUtils.Category.values().firstOrNull { it.name == name } }
            ?: NotificationUtils.Category.UNDEFINED
        NotificationUtils.sendUniqueNotification(applicationContext, payload, category)
        return Result.success()
    }
}
