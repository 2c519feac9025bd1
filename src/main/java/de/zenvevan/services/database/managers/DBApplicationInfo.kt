/*
 * Saves and loads the application info through the default Realm. Each call opens its own instance
 * and closes it through use.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.models.ApplicationInfoRealm
import io.realm.Realm

class DBApplicationInfo {

    /**
     * Stores [applicationInfo] in the single application info row, replacing the former one.
     */
    fun save(applicationInfo: ApplicationInfo) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(ApplicationInfoRealm().createRealmInstance(applicationInfo)) }
        }
    }

    /**
     * Returns a detached copy of the first stored row, or null when nothing has been saved yet.
     */
    fun loadApplicationInfo(): ApplicationInfo? = Realm.getDefaultInstance().use { realm ->
        realm.where(ApplicationInfoRealm::class.java).findFirst()?.detachRealmInstance()
    }
}
