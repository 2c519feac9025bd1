/*
 * Converts a user's hotel stay, with its hotel id, name and slug, to and from an embedded Realm
 * object that lives inside its owning row.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserHotelStay
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class UserHotelStayRealm(
    var hotelId: Long = 0,
    var name: String? = null,
    var slug: String? = null
) : RealmObject(), RealmPersistable<UserHotelStay, UserHotelStayRealm> {
    /**
     * Copies the three fields onto this fresh instance and returns it.
     */
    override fun createRealmInstance(referenceObject: UserHotelStay): UserHotelStayRealm {
        hotelId = referenceObject.hotelId
        name = referenceObject.name
        slug = referenceObject.slug
        return this
    }

    override fun detachRealmInstance(): UserHotelStay = UserHotelStay(hotelId, name, slug)
}
