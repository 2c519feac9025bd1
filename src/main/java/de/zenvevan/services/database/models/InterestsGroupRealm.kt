/*
 * Stores an interest group keyed by id. Every field, including the checked selection flag, is
 * copied in both directions between the plain group and the row.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.InterestsGroup
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InterestsGroupRealm(
        @PrimaryKey
        var id: Long = 0,
        var name: String? = null,
        var iconUrl: String? = null,
        var checked: Boolean = false
) : RealmObject(), RealmPersistable<InterestsGroup, InterestsGroupRealm> {
    override fun createRealmInstance(referenceObject: InterestsGroup): InterestsGroupRealm {
        id = referenceObject.id
        name = referenceObject.name
        iconUrl = referenceObject.iconUrl
        // When a list is saved, DBInterests overwrites this flag afterwards, so the stored
        // selection wins.
        checked = referenceObject.checked
        return this
    }

    override fun detachRealmInstance(): InterestsGroup = InterestsGroup(id, name, iconUrl, checked)
}
