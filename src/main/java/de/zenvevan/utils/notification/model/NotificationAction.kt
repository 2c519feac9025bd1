package de.zenvevan.utils.notification.model

import android.app.PendingIntent
import androidx.annotation.DrawableRes

/**
 * A button of a notification: its icon, its text and what a tap sends.
 */
class NotificationAction(
    @DrawableRes val resourceId: Int,
    val textForDisplay: String?,
    val intent: PendingIntent?
)
