package de.zenvevan.services.database.managers

import io.realm.Realm

/**
 * Hands out a Realm for favourite transactions; the caller closes it.
 */
class DBFavoriteManager {
    val realm: Realm
        get() = Realm.getDefaultInstance()
}
