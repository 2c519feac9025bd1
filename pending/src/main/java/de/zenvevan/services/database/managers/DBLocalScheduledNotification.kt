package de.zenvevan.services.database.managers

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.models.LocalScheduledNotificationRealm
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

/**
 * The local notifications scheduled with WorkManager, kept so they can be cancelled later.
 */
class DBLocalScheduledNotification {

    fun save(scheduledNotification: LocalScheduledNotification) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(LocalScheduledNotificationRealm().createRealmInstance(scheduledNotification)) }
        }
    }

    fun delete(scheduledNotification: LocalScheduledNotification) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(LocalScheduledNotificationRealm::class.java).equalTo("id", scheduledNotification.id).findFirst()?.deleteFromRealm()
            }
        }
    }

    /**
     * Every schedule, or only those of [category] when one is given.
     */
    fun loadAllSchedules(category: NotificationUtils.Category? = null): List<LocalScheduledNotification> =
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where(LocalScheduledNotificationRealm::class.java)
                category?.let { query.equalTo("category", it.name) }
                query.findAll().map { it.detachRealmInstance() }
            }
}
