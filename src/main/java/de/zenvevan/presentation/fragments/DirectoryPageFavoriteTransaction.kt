/*
 * Realm transaction that stores a directory page and sets or clears its favorite marker. The page
 * is written first, then a FavoriteDirectoryPageRealm keyed by the page id is inserted or deleted.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import io.realm.Realm
import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm

internal class DirectoryPageFavoriteTransaction(
    private val baseFavorite: BaseFavorite<*, *, *>,
    private val pojoObject: FavoriteContent,
    private val isFavorite: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val pageRealm = pojoObject.convertToRealm(PageRealm::class.java)

        // insertOrUpdate makes a repeated favorite toggle overwrite the stored page rather than
        // fail on a duplicate key.
        realm.insertOrUpdate(pageRealm as RealmModel)
        val id = pojoObject.getId()

        if (isFavorite) {
            realm.insertOrUpdate(FavoriteDirectoryPageRealm::class.java.newInstance().apply {
                this.id = id
            })
        } else {
            // If no marker exists for this id, the safe call skips the delete, so unfavoriting
            // twice is harmless.
            DBFind.byPrimaryKey(
                realm,
                FavoriteDirectoryPageRealm::class.java,
                id
            )?.deleteFromRealm()
        }
    }

}
