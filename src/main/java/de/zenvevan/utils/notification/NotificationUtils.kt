/*
 * Posts app notifications on one default channel and also announces each one inside the app by
 * broadcast. sendUniqueNotification picks an id and hands off to sendNotification. That method
 * stops if notifications are disabled, stamps the id on the payload, broadcasts it, and then
 * builds and posts the system notification. The category name is used as both the notification tag
 * and an intent extra, so cancelNotification needs that same name and id to remove a posted
 * notification.
 */
package de.zenvevan.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BroadcastConstants
import de.zenvevan.utils.Utils
import de.zenvevan.utils.notification.model.NotificationAction

import java.io.Serializable
import java.util.Random

object NotificationUtils {

    private val notificationManager: NotificationManager

    const val DEFAULT_CHANNEL_ID: String = "default"

    init {
        // This is resolved when the object is first used, so ApplicationProvider must already
        // supply a context at that point.
        notificationManager = ApplicationProvider.context()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmStatic
    fun createNotificationsChannels(context: Context) {
        // Channels exist only from API 26. On those versions this must run before anything is
        // posted, because every notification here is built for DEFAULT_CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = context.getString(R.string.notification_category_default_name)
            val description = context.getString(R.string.notification_category_default_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(
                DEFAULT_CHANNEL_ID,
                name,
                importance
            )

            channel.description = description

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createSystemNotification(
        context: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationActions: ArrayList<NotificationAction>?
    ) {

        val id = notificationPayload.notificationId
        val title = notificationPayload.alertTitle
        val message = notificationPayload.alertText

        val intent = Utils.createIntentToStartMainNavigationActivityForNotificationPayload(notificationPayload)
        intent.putExtra(
            "notification_category",
            notificationCategory.name
        )

        // The notification id doubles as the request code, so different ids get separate
        // PendingIntents. FLAG_UPDATE_CURRENT lets a repost with the same id refresh the extras of
        // the existing PendingIntent.
        val resultPendingIntent = PendingIntent.getActivity(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.app_icon_notification)
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_notification_background_color
                )
            )
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentText(message)
            .setTicker(title)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setContentIntent(resultPendingIntent)


        notificationActions?.forEach {
            notificationBuilder.addAction(it.resourceId, it.textForDisplay, it.intent)
        }

        val notification = notificationBuilder.build()
        // Posting again with the same tag and id replaces the earlier notification.
        notificationManager.notify(notificationCategory.name, id, notification)
    }

    private fun sendNotification(
        context: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationId: Int,
        notificationActions: ArrayList<NotificationAction>?
    ) {

        // With notifications disabled, neither the broadcast nor the system notification goes out.
        if (notificationManager.areNotificationsEnabled().not())
            return

        // This is set before broadcasting so the broadcast payload carries the id the notification
        // is posted under.
        notificationPayload.notificationId = notificationId
        sendNotificationBroadcast(notificationPayload, notificationCategory)
        createSystemNotification(context, notificationPayload, notificationCategory, notificationActions)
    }

    private fun sendNotificationBroadcast(
        notificationPayload: NotificationPayload,
        notificationCategory: Category
    ) {
        val intent = Intent(BroadcastConstants.SERVICE_NOTIFICATION_RECEIVED)
        intent.putExtra("payload", notificationPayload as Serializable)
        intent.putExtra("notification_category", notificationCategory.name)

        ApplicationProvider.context().sendBroadcast(intent)
    }

    fun sendUniqueNotification(
        context: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationActions: ArrayList<NotificationAction>? = null
    ) {

        val objectId = notificationPayload.objectId
        // The same objectId always yields the same id, so a newer payload replaces the older
        // notification of that category. Without an objectId a random id is drawn, and such
        // notifications normally stack. Example: two payloads with objectId "42" both use
        // "42".hashCode(), so the second overwrites the first.
        val id: Int = objectId?.hashCode() ?: Random().nextInt()

        sendNotification(
            context,
            notificationPayload,
            notificationCategory,
            id,
            notificationActions
        )
    }

    @JvmStatic
    fun cancelNotification(context: Context, notifyId: Int, categoryTag: String?) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(categoryTag, notifyId)
    }

    fun hasNotificationsEnabled(): Boolean =
        (ApplicationProvider.context()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .areNotificationsEnabled()

    /**
     * Below API 33 this reports true whatever the user set, since the runtime notification
     * permission exists only from that version. From 33 on it asks the system.
     */
    fun hasNotificationsEnabledPostTiramisu(): Boolean =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            hasNotificationsEnabled()
        }

    /**
     * Each name is both the notification tag and the "notification_category" extra value.
     */
    enum class Category {
        REMOTE_NOTIFICATION,
        FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION,
        BOOKING_LOCAL_NOTIFICATION,
        BOOKING_CONFIRMATION,
        BEACON_NOTIFICATION,
        UNDEFINED
    }
}
