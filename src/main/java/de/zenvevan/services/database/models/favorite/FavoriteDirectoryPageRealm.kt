/*
 * A favourite directory page row keyed by the page id, one row per page.
 */
package de.zenvevan.services.database.models.favorite

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteDirectoryPageRealm(
        @PrimaryKey
        override var id: Long = 0
) : RealmObject(), FavoriteContentRealm
