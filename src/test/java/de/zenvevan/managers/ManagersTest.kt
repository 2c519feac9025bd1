/*
 * Exercises ApplicationInfoManager and UserManager through their callback API against a local
 * BackendServer on a free port. Before each test the server is fresh, the Volley cache is emptied,
 * the stored ApplicationInfoRealm is deleted and the user token is cleared, so results depend only
 * on requests made inside the test. Callbacks arrive on the main looper, so Recorder.await idles
 * that looper until enough events are recorded.
 */
package de.zenvevan.managers

import android.os.Looper
import backend.BackendServer
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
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

    /**
     * Records each callback as a string in events so a test can compare the exact sequence; it
     * also keeps each successful response for field checks.
     */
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

        /**
         * Polls for up to 5000 ms. Idling the main looper delivers queued callbacks, and the short
         * sleep gives the network thread time to answer. It returns even when count was not
         * reached, so the assertions that follow show what did arrive.
         */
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
        // start(0) binds a free port, and BASE_URL is pointed at it before any manager builds a
        // request.
        server = BackendServer(BackendServer.DATA_FILE).apply { start(0) }
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        // Emptying the cache keeps a response cached by an earlier test from answering this one.
        VolleyManager.instance().clearCache()
        Realm.getDefaultInstance().executeTransaction { it.delete(ApplicationInfoRealm::class.java) }
        PreferencesManager.instance().userToken = null
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun unchangedApplicationInfoIsServedFromTheCache() {
        Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()
        // Deleting the stored info after the first call means that anything found at the end must
        // have been stored by the second call.
        Realm.getDefaultInstance().executeTransaction { it.delete(ApplicationInfoRealm::class.java) }

        // The second request gets a not-modified answer, yet the callback still reports success
        // with the cached body, whose brandSlug is checked next.
        val again = Recorder<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET).also { ApplicationInfoManager.getApplicationInfo(it) }.await()

        assertEquals(listOf("success"), again.events)
        assertEquals("sample-brand", (again.responses[0] as ApplicationInfoRestResponse).brandSlug)
        // A not-modified answer is not processed again, so nothing is stored.
        assertNull(ApplicationInfoManager.loadApplicationInfo())
    }

    @Test
    fun anUnknownUserTokenReachesOnErrorAsAnInvalidUser() {
        // A token the server does not know must end in onError with ErrorInvalidUser and the
        // server's message, not in onFailure.
        PreferencesManager.instance().userToken = "nobody"
        val shown = Recorder<BaseRestResponse>(CallbackType.USER_SHOW).also { UserManager.loadUserFromWS(it) }.await()
        assertEquals(listOf("ErrorInvalidUser: Unknown user token"), shown.events)
    }
}
