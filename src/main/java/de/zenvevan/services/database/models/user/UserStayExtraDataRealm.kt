/*
 * Embedded Realm object, so it lives only inside a parent object; it declares no fields,
 * createRealmInstance returns the receiver unchanged and detaching yields a new UserStayExtraData.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserStayExtraData
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class UserStayExtraDataRealm : RealmObject(), RealmPersistable<UserStayExtraData, UserStayExtraDataRealm> {
    override fun createRealmInstance(referenceObject: UserStayExtraData): UserStayExtraDataRealm = this

    override fun detachRealmInstance(): UserStayExtraData = UserStayExtraData()
}
