package de.zenvevan.utils.localNotifications

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.managers.DBLocalScheduledNotification

/**
 * Stores the scheduled notification, replacing one with the same id.
 */
fun LocalScheduledNotification.add() = DBLocalScheduledNotification().save(this)

fun LocalScheduledNotification.remove() = DBLocalScheduledNotification().delete(this)
