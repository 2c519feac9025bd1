package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.NotificationPayload
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class NotificationPayloadRealm(
        var objectId: String? = null,
        var notificationId: Int = 0,
        var objectType: String? = null,
        var section: String? = null,
        var baseId: String? = null,
        var alertTitle: String? = null,
        var parentId: String? = null,
        var filter: String? = null,
        var action: String? = null,
        var alertText: String? = null
) : RealmObject(), RealmPersistable<NotificationPayload, NotificationPayloadRealm> {

    override fun createRealmInstance(referenceObject: NotificationPayload): NotificationPayloadRealm {
        objectId = referenceObject.objectId
        notificationId = referenceObject.notificationId
        objectType = referenceObject.objectType
        section = referenceObject.section
        baseId = referenceObject.baseId
        alertTitle = referenceObject.alertTitle
        parentId = referenceObject.parentId
        filter = referenceObject.filter
        action = referenceObject.action
        alertText = referenceObject.alertText
        return this
    }

    override fun detachRealmInstance(): NotificationPayload = NotificationPayload().also {
        it.objectId = objectId
        it.notificationId = notificationId
        it.objectType = objectType
        it.section = section
        it.baseId = baseId
        it.alertTitle = alertTitle
        it.parentId = parentId
        it.filter = filter
        it.action = action
        it.alertText = alertText
    }
}
