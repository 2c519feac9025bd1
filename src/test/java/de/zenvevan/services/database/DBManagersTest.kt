package de.zenvevan.services.database

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.data.ImageSet
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DBManagersTest {

    @Test
    fun applicationInfoWithEmbeddedThemeIsReplacedOnSave() {
        val db = DBApplicationInfo()
        db.save(ApplicationInfo(brandName = "Old", theme = ApplicationInfoTheme(arrayListOf("#111111"), "old.png")))
        db.save(ApplicationInfo(brandName = "Alpen", images = arrayListOf(ImageSet("a.png", "b.png")),
                theme = ApplicationInfoTheme(arrayListOf("#ff0000", "#00ff00"), "logo.png")))

        val loaded = db.loadApplicationInfo()!!
        assertEquals("Alpen", loaded.brandName)
        assertEquals(listOf("#ff0000", "#00ff00"), loaded.theme!!.colorTiles)
        assertEquals("logo.png", loaded.theme!!.logoUrl)
        assertEquals("b.png", loaded.images!![0].twoToOne_L)
        assertEquals(1, Realm.getDefaultInstance().where(ApplicationInfoRealm::class.java).count())
    }

    @Test
    fun checkingInAtAnotherHotelReplacesTheCheckedHotel() {
        val db = DBHotels()
        db.updateOrInsertCheckedHotel(Hotel(id = 1, slug = "first", timezone = "Europe/Berlin"))
        db.updateOrInsertCheckedHotel(Hotel(id = 2, slug = "second", timezone = "Europe/Vienna", timezoneUtcOffset = 3600,
                icon = ImageSet(twoToOne_L = "icon.png")))

        val hotel = db.checkedHotel!!
        assertEquals(2L, hotel.id)
        assertEquals("second", hotel.slug)
        assertEquals("Europe/Vienna", hotel.timezone)
        assertEquals(3600L, hotel.timezoneUtcOffset)
        assertEquals("icon.png", hotel.icon!!.twoToOne_L)
    }

    @Test
    fun favouriteActivityIsStoredFoundAndRemoved() {
        val activity = Activity().apply {
            id = 42
            title = "Yoga"
            start = DateTime(2026, 12, 17, 9, 0)
        }
        DBFavoriteManager().realm.use { realm ->
            realm.executeTransaction {
                it.insertOrUpdate(activity.convertToRealm(ActivityRealm::class.java))
                it.insertOrUpdate(FavoriteActivityRealm(42))
            }
            val stored = DBFind.byPrimaryKey(realm, ActivityRealm::class.java, 42)!!.detachRealmInstance()
            assertEquals("Yoga", stored.title)
            assertEquals(activity.start!!.millis, stored.start!!.millis)
            assertTrue(DBFind.byPrimaryKey(realm, FavoriteActivityRealm::class.java, 42) != null)

            realm.executeTransaction { DBFind.byPrimaryKey(it, FavoriteActivityRealm::class.java, 42)!!.deleteFromRealm() }
            assertNull(DBFind.byPrimaryKey(realm, FavoriteActivityRealm::class.java, 42))
        }
    }
}
