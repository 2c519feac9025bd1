/*
 * Tests the Realm-backed database managers directly, without a Robolectric runner. It covers
 * replacing application info and the checked hotel, favourite transactions, saving, updating and
 * deleting a user, filtering activities by interest and finding recurrences, remembered form
 * values, and local scheduled notifications. Each manager takes plain data objects and writes them
 * to the default Realm, and the reads return data objects that the tests compare field by field.
 */
package de.zenvevan.services.database

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.data.ImageSet
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserHotelStay
import de.zenvevan.data.user.UserStay
import de.zenvevan.data.directory.Page
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.presentation.fragments.DirectoryPageFavoriteTransaction
import de.zenvevan.presentation.fragments.FavoriteActivityTransaction
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBActivitiesNextRecurrence
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.managers.DBFieldDefaultValue
import de.zenvevan.services.database.managers.DBFieldTypedValue
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.database.managers.DBInterests
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.services.database.managers.DBUser
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.InterestsGroupRealm
import de.zenvevan.services.database.models.LocalScheduledNotificationRealm
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.localNotifications.add
import de.zenvevan.utils.localNotifications.remove
import de.zenvevan.utils.notification.NotificationUtils.Category
import io.realm.Realm
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DBManagersTest {

    @Before
    fun clearStore() {
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(ActivityRealm::class.java, FavoriteActivityRealm::class.java, InterestsGroupRealm::class.java,
                    LocalScheduledNotificationRealm::class.java).forEach { realm.delete(it) }
        }
    }

    @Test
    fun applicationInfoWithEmbeddedThemeIsReplacedOnSave() {
        val db = DBApplicationInfo()
        // The first save is fully replaced by the second: brand name, theme colours, logo and
        // images all come from the later object.
        db.save(ApplicationInfo(brandName = "Old", theme = ApplicationInfoTheme(arrayListOf("#111111"), "old.png")))
        db.save(ApplicationInfo(brandName = "Alpen", images = arrayListOf(ImageSet("a.png", "b.png")),
                theme = ApplicationInfoTheme(arrayListOf("#ff0000", "#00ff00"), "logo.png")))

        val loaded = db.loadApplicationInfo()!!
        assertEquals("Alpen", loaded.brandName)
        assertEquals(listOf("#ff0000", "#00ff00"), loaded.theme!!.colorTiles)
        assertEquals("logo.png", loaded.theme!!.logoUrl)
        assertEquals("b.png", loaded.images!![0].twoToOne_L)
        // One row after two saves shows that saving replaces the row rather than adding another.
        assertEquals(1, Realm.getDefaultInstance().where(ApplicationInfoRealm::class.java).findAll().size)
    }

    @Test
    fun checkingInAtAnotherHotelReplacesTheCheckedHotel() {
        val db = DBHotels()
        db.updateOrInsertCheckedHotel(Hotel(id = 1, slug = "first", timezone = "Europe/Berlin"))
        // Checking in at hotel 2 replaces hotel 1. Nullable fields such as the offset and the icon
        // are kept.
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
    fun favouriteTransactionsStoreTheContentAndAddOrRemoveTheFavourite() {
        // Each transaction stores the content and then adds (true) or removes (false) the
        // favourite, depending on its last argument.
        val activity = Activity().apply {
            id = 42
            title = "Yoga"
            start = DateTime(2026, 12, 17, 9, 0)
        }
        val page = Page().apply { id = 7; title = "Spa" }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(FavoriteActivityTransaction(FavoriteActivity(), activity, true))
            realm.executeTransaction(DirectoryPageFavoriteTransaction(FavoriteDirectoryPage(), page, true))
            val favourite = DBActivities().favoriteActivities.single()
            assertEquals("Yoga", favourite.title)
            // Compared in millis because Joda DateTime equality also checks the chronology, which
            // a stored value need not keep.
            assertEquals(activity.start!!.millis, favourite.start!!.millis)
            assertTrue(DBFind.byPrimaryKey(realm, FavoriteDirectoryPageRealm::class.java, 7) != null)

            realm.executeTransaction(FavoriteActivityTransaction(FavoriteActivity(), activity, false))
            realm.executeTransaction(DirectoryPageFavoriteTransaction(FavoriteDirectoryPage(), page, false))
            assertTrue(DBActivities().favoriteActivities.isEmpty())
            assertNull(DBFind.byPrimaryKey(realm, FavoriteDirectoryPageRealm::class.java, 7))
            // Removing the favourite leaves the page content stored.
            assertEquals("Spa", DBFind.byPrimaryKey(realm, PageRealm::class.java, 7)!!.detachRealmInstance().title)
        }
    }

    @Test
    fun userWithStaysIsSavedUpdatedAndDeleted() {
        val db = DBUser()
        val startsOn = DateTime(2026, 12, 24, 15, 0)
        // The nested stay, its hotel and the login provider are stored along with the user.
        db.saveUser(User(token = "t1", stays = arrayListOf(UserStay(startsOn = startsOn, hotelStay = UserHotelStay(7, "Alpenhof", "alpenhof"))),
                loginProviders = arrayListOf(LoginProvider("sso", "https://login"))))

        // The profile update takes no token; it is applied to the user already saved.
        db.updatePinboardProfile(PinboardProfile(name = "Anna"))
        val user = db.loadUser("t1")!!
        assertEquals(startsOn.millis, user.stays[0].startsOn!!.millis)
        assertEquals("alpenhof", user.stays[0].hotelStay!!.slug)
        assertEquals("Anna", user.pinboardProfile!!.name)
        // Login providers are looked up by their slug.
        assertEquals("https://login", db.getLoginProviderBySlug("sso")!!.loginUrl)

        db.deleteUser()
        // After deleteUser, the token no longer loads a user.
        assertNull(db.loadUser("t1"))
    }

    @Test
    fun activitiesAreFilteredBySelectedInterestAndMarkedFavourite() {
        val dbInterests = DBInterests()
        dbInterests.saveInterestsList(arrayListOf(InterestsGroup(1, "Sport"), InterestsGroup(2, "Kids")))
        val tomorrow = DateTime.now().plusDays(1)
        // Activities 10 and 11 are two occurrences of base id yoga, one day before now and two
        // days after it. Activity 12 falls tomorrow under interest 2.
        DBActivities().saveActivities(arrayListOf(
                Activity().apply { id = 10; baseId = "yoga"; start = tomorrow.minusDays(2); interests = arrayListOf(1L) },
                Activity().apply { id = 11; baseId = "yoga"; start = tomorrow.plusDays(1); interests = arrayListOf(1L) },
                Activity().apply { id = 12; start = tomorrow; interests = arrayListOf(2L) }))
        // Only activity 12 is made a favourite, by writing the Realm model directly.
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(FavoriteActivityRealm(12)) }

        dbInterests.markInterestsGroupSelected(InterestsGroup(1))
        // With interest 1 selected, only 10 and 11 remain, in that order. The past occurrence 10
        // still passes the filter.
        assertEquals(listOf(10L, 11L), DBActivities().loadActivitiesFiltered().map { it.id })
        // Deselecting returns 1, the single group that was selected. Afterwards all three
        // activities pass the filter.
        assertEquals(1L, dbInterests.deselectActiveInterestsGroups())
        assertEquals(3, DBActivities().loadActivitiesFiltered().size)
        assertEquals(listOf(12L), DBActivities().favoriteActivities.map { it.id })
        // Asked about id 9, which matches none of them, with base id yoga, the lookup returns 11,
        // the future occurrence, not the past 10.
        assertEquals(11L, DBActivitiesNextRecurrence().getRecurrentActivityIfNecessary(9, "yoga")!!.id)
    }

    @Test
    fun formFieldValuesAreRememberedAndPickedOptionsRestoredUntilDeleted() {
        DBFieldDefaultValue().save(Field(fieldId = "f1", key = "room", value = "101"))
        DBFieldDefaultValue().save(Field(fieldId = "f2", key = "room", value = "202"))
        // Defaults are remembered by key, not by field id. The second save for key room leaves
        // 202, and field f3 with the same key receives it.
        assertEquals("202", DBFieldDefaultValue().getDefaultValue(Field(fieldId = "f3", key = "room")))

        val db = DBFieldTypedValue()
        // The stored options mark a as typed and b as not typed.
        db.saveFieldTypedValues(Field(fieldId = "cart", options = arrayListOf(FieldOption("a", typedOption = true), FieldOption("b"))))
        fun freshField() = Field(fieldId = "cart", options = arrayListOf(FieldOption("a"), FieldOption("b", typedOption = true)))
        // The saved flags override the fresh field's own, so (false, true) becomes (true, false).
        assertEquals(listOf(true, false), db.updateFieldWithTypedValues(freshField()).options!!.map { it.typedOption })

        db.deleteFieldTypedValues()
        // Once the values are deleted, the fresh field keeps its own flags.
        assertEquals(listOf(false, true), db.updateFieldWithTypedValues(freshField()).options!!.map { it.typedOption })
    }

    @Test
    fun scheduledNotificationsAreStoredLoadedByCategoryAndRemoved() {
        val fireDate = DateTime(2026, 12, 24, 8, 45)
        // Both schedules share one fire time but have different categories, so loading one
        // category must return only the favourite reminder.
        val reminder = LocalScheduledNotification(fireDate, NotificationPayload("42", MainMenuUtility.TAB_TYPE.ACTIVITIES,
                MainMenuUtility.DETAILS_TYPE.ACTIVITY).apply { alertTitle = "Yoga" }, Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION)
        val booking = LocalScheduledNotification(fireDate, NotificationPayload("B-1", MainMenuUtility.TAB_TYPE.BOOKINGS,
                MainMenuUtility.DETAILS_TYPE.BOOKINGS), Category.BOOKING_LOCAL_NOTIFICATION)
        reminder.add()
        booking.add()

        val loaded = DBLocalScheduledNotification().loadAllSchedules(Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION).single()
        assertEquals(reminder.id, loaded.id)
        assertEquals(fireDate.millis, loaded.fireDate!!.millis)
        assertEquals("Yoga", loaded.notificationPayload!!.alertTitle)
        // The stored payload carries the schedule's id as its notification id.
        assertEquals(reminder.id, loaded.notificationPayload!!.notificationId)

        loaded.remove()
        // Loading without a category returns every remaining schedule, which here is only the
        // booking one.
        assertEquals(listOf(booking.id), DBLocalScheduledNotification().loadAllSchedules().map { it.id })
    }
}
