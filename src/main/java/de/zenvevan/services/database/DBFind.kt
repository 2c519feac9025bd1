package de.zenvevan.services.database

import io.realm.Realm
import io.realm.RealmModel

object DBFind {
    /**
     * The stored row of [realmClass] whose primary key "id" is [id], or null.
     */
    fun <T : RealmModel> byPrimaryKey(realm: Realm, realmClass: Class<T>, id: Long): T? =
            realm.where(realmClass).equalTo("id", id).findFirst()
}
