package de.zenvevan.managers

import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonPrimitive
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.HotelRealm
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The managers as the screens call them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ManagersTest {

    private class Recorder<T : BaseRestResponse>(type: CallbackType) : ResponseCallbackSimpleImpl<T>(type) {
        val events = ArrayList<String>()
        val responses = ArrayList<T>()

        override fun onSuccess(response: T) {
            responses += response
            events += "success"
        }

        override fun onError(response: T, errorType: CustomErrorType) {
            events += "$errorType: ${response.message}"
        }

        override fun onFailure(errorMessage: String) {
            events += "failure"
        }

        fun await(count: Int = 1): Recorder<T> {
            val end = System.currentTimeMillis() + 5000
            while (events.size < count && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return this
        }
    }

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(BackendServer.DATA_FILE).apply { start(0) }
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        VolleyManager.instance().clearCache()
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(ApplicationInfoRealm::class.java, HotelRealm::class.java).forEach { realm.delete(it) }
        }
        PreferencesManager.instance().userToken = null
        HotelManager.checkedHotel = null
        BookingsManager.clearCache()
    }

    @After
    fun stopServer() = server.stop()

    private fun createUser(): String {
        assertEquals(listOf("success"), Recorder<BaseRestResponse>(CallbackType.USER_CREATE).also { UserManager.createUser(it) }.await().events)
        return PreferencesManager.instance().userToken!!
    }

    private fun checkIn(propertyId: String) = Recorder<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN).also { HotelManager.checkInUser(propertyId, it) }.await()

    @Test
    fun applicationInfoIsStoredAndReadBackWhenTheServerIsDown() {
        server.setApplicationInfo("autocheckin", JsonPrimitive("2"))
        val fetched = Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()
        assertEquals(listOf("success"), fetched.events)
        assertEquals("sample-brand", (fetched.responses[0] as ApplicationInfoRestResponse).brandSlug)

        server.stop()
        val offline = Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()
        assertEquals(listOf("failure"), offline.events)
        val stored = ApplicationInfoManager.loadApplicationInfo()!!
        assertEquals("Sample Brand", stored.brandName)
        assertEquals("2", stored.autocheckin)
        assertEquals(listOf("#1E5AA8", "#E07A10"), stored.theme!!.colorTiles)
    }

    @Test
    fun unchangedApplicationInfoIsServedFromTheCache() {
        Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()
        Realm.getDefaultInstance().executeTransaction { it.delete(ApplicationInfoRealm::class.java) }

        val again = Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()

        assertEquals(listOf("success"), again.events)
        assertEquals("sample-brand", (again.responses[0] as ApplicationInfoRestResponse).brandSlug)
        // A not-modified answer is not processed again, so nothing is stored.
        assertNull(ApplicationInfoManager.loadApplicationInfo())
    }

    @Test
    fun createdUserKeepsItsTokenForLaterRequests() {
        val token = createUser()
        assertEquals(token, UserManager.user!!.token)

        UserManager.user = null
        val shown = Recorder<BaseRestResponse>(CallbackType.USER_SHOW).also { UserManager.loadUserFromWS(it) }.await()
        assertEquals(listOf("success"), shown.events)
        assertEquals(token, UserManager.user!!.token)
    }

    @Test
    fun checkInMakesTheHotelTheCheckedHotelAndAnUnknownOneReachesOnError() {
        createUser()
        assertEquals(listOf("success"), checkIn("2").events)
        assertEquals("dune-lodge", HotelManager.checkedHotel!!.slug)
        assertEquals(2L, DBHotels().checkedHotel!!.id)

        assertEquals(listOf("ErrorMessage: Hotel 99 not found"), checkIn("99").events)
        assertEquals("dune-lodge", HotelManager.checkedHotel!!.slug)
    }

    @Test
    fun createdBookingIsListedAfterwards() {
        createUser()
        checkIn("1")
        val missingPax = Recorder<BookingResponse>(CallbackType.BOOKING_CREATE)
        BookingsManager.requestCreateBooking(500, false, hashMapOf(), hashMapOf(), missingPax)
        assertEquals(listOf("ErrorMessage: Please fill in: Persons"), missingPax.await().events)

        val created = Recorder<BookingResponse>(CallbackType.BOOKING_CREATE)
        BookingsManager.requestCreateBooking(500, false, hashMapOf<String, String?>("pax" to "2"), hashMapOf(), created)
        val code = created.await().responses.single().booking!!.code!!

        val listed = Recorder<BookingsListResponse>(CallbackType.BOOKINGS_GET_ALL).also { BookingsManager.requestAllBookings(it) }.await()
        assertEquals(listOf(code), listed.responses.single().bookingsGroups.flatMap { it.bookings }.map { it.code })
        assertEquals(500L, listed.responses.single().bookingsGroups[0].bookings[0].bookable.availability!!.id)
    }
}
