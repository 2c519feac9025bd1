/*
 * Saves an activity to Realm and then adds or removes its favourite marker, both inside one Realm
 * transaction.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import io.realm.Realm
import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm

class FavoriteActivityTransaction(
    private val baseFavorite: BaseFavorite<*, *, *>,
    private val pojoObject: FavoriteContent,
    private val isFavorite: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val realmModel =
            pojoObject.convertToRealm(
                ActivityRealm::class.java
            )
        // The activity is written in both branches, so unfavouriting still stores its current
        // copy.
        realm.insertOrUpdate(realmModel as RealmModel)

        val objectId = pojoObject.id

        if (isFavorite) {
            // Add favorite
            val favoriteRealmModel =
                FavoriteActivityRealm::class.java.newInstance() as RealmModel
            (favoriteRealmModel as FavoriteContentRealm).id = objectId
            // The marker holds only the activity id.
            realm.insertOrUpdate(favoriteRealmModel)
        } else {
            // remove favorite
            val favoriteRealmModel =
                DBFind.byPrimaryKey(
                    realm,
                    FavoriteActivityRealm::class.java,
                    objectId
                )
            // If no marker exists for this id, nothing is deleted and the transaction still
            // completes.
            favoriteRealmModel?.deleteFromRealm()
        }

    }

}
