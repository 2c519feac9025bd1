package de.zenvevan.services.database.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.models.HotelRealm
import io.realm.Realm

class DBHotels {

    /**
     * The stored checked hotel, detached from Realm, or null before the first check-in.
     */
    val checkedHotel: Hotel?
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(HotelRealm::class.java).findFirst()?.detachRealmInstance()
        }

    fun updateOrInsertCheckedHotel(hotel: Hotel) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(HotelRealm().createRealmInstance(hotel)) }
        }
    }
}
