/*
 * Persists a scheduled local notification as a Realm row keyed by id, turning values Realm cannot
 * store as they are into storable ones. The fire date becomes epoch milliseconds, the category
 * becomes its enum name and the payload becomes a nested NotificationPayloadRealm.
 * detachRealmInstance reverses each step.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.notification.NotificationUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

import org.joda.time.DateTime

@RealmClass
open class LocalScheduledNotificationRealm(
        @PrimaryKey
        @RealmField("id")
        var id: Int = 0,
        var fireDate: Long? = null,
        var notificationPayload: NotificationPayloadRealm? = null,
        var notificationPayloadDescription: String? = null,
        @RealmField("category")
        var category: String? = null
        ) : RealmObject(), RealmPersistable<LocalScheduledNotification, LocalScheduledNotificationRealm> {
    override fun createRealmInstance(referenceObject: LocalScheduledNotification): LocalScheduledNotificationRealm {
        this.id = referenceObject.id
        // Stored as epoch milliseconds, so the original DateTime's zone is dropped, and reading it
        // back applies the display time zone instead.
        this.fireDate = referenceObject.fireDate?.millis
        this.notificationPayload = referenceObject.notificationPayload?.let { NotificationPayloadRealm().createRealmInstance(it) }
        // Category is saved by enum constant name, so if a constant is renamed, valueOf below
        // throws for rows saved under the old name.
        this.category = referenceObject.category.name
        this.notificationPayloadDescription = referenceObject.notificationPayloadDescription
        return this
    }

    override fun detachRealmInstance(): LocalScheduledNotification {
        val localScheduledNotification = LocalScheduledNotification()
        localScheduledNotification.id = this.id
        // A nullable Long selects Joda's Object-instant constructor, which treats a null instant
        // as the current time.
        localScheduledNotification.fireDate = DateTime(this.fireDate, TimeZoneManager.getDisplayTimeZone())
        localScheduledNotification.notificationPayload = this.notificationPayload?.detachRealmInstance()
        // A null stored category falls back to UNDEFINED instead of calling valueOf.
        localScheduledNotification.category = this.category?.let { NotificationUtils.Category.valueOf(it) } ?: NotificationUtils.Category.UNDEFINED
        localScheduledNotification.notificationPayloadDescription = this.notificationPayloadDescription
        return localScheduledNotification
    }


}
