/*
 * Describes a local notification due at a fire date, derives its id from the category and the
 * payload's object id at construction, and writes that id back into the payload.
 */
package de.zenvevan.data.notifications

import de.zenvevan.utils.notification.NotificationUtils
import org.joda.time.DateTime

data class LocalScheduledNotification (
        var fireDate: DateTime? = null,
        var notificationPayload: NotificationPayload? = null,
        var category: NotificationUtils.Category = NotificationUtils.Category.UNDEFINED,
        var id : Int = 0,
        var notificationPayloadDescription : String? = null
) {

    init {
        // set the accreted id by the Category and the notificationPayload's objectId
        id = category.name.hashCode() + (notificationPayload?.objectId.hashCode())
        notificationPayload?.notificationId = id

        // This is captured once, so later payload changes don't show up here; a null payload gives
        // "null".
        notificationPayloadDescription = notificationPayload.toString()
    }

    override fun toString(): String{
        return "[id=$id, category=${category.name}, fireDate=$fireDate, payloadDescription=$notificationPayloadDescription ]"
    }
}
