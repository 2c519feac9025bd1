/*
 * Generic base for favorite types tied to a Realm persistable and a Realm favorite-content model.
 */
package de.zenvevan.data.favorite

import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import io.realm.RealmModel

abstract class BaseFavorite<PojoType, RealmType: RealmPersistable<PojoType, RealmType>, FavContentRealm> where
        FavContentRealm : RealmModel, FavContentRealm : FavoriteContentRealm {

    // The reified type parameter shadows the class parameter of the same name, so the result is
    // the caller's type argument.
    inline fun <reified RealmType> getDBDeclaration(): Class<RealmType> {
        return RealmType::class.java
    }

    inline fun <reified FavContentRealm> getFavoriteDBDeclaration(): Class<FavContentRealm> {
        return FavContentRealm::class.java
    }

}
