package de.zenvevan.services.webservice.managers

import android.os.Looper
import backend.BackendServer
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WSBaseManagerTest {

    class UserJson(var token: String? = null)

    class UserResponse : BaseRestResponse() {
        var user: UserJson? = null
    }

    private class Recorder(type: CallbackType) : ResponseCallbackSimpleImpl<UserResponse>(type) {
        val events = ArrayList<String>()

        override fun onSuccess(response: UserResponse) {
            events += "success"
        }

        override fun onError(response: UserResponse, errorType: CustomErrorType) {
            events += "$errorType: ${response.message}"
        }

        override fun onFailure(errorMessage: String?) {
            events += "failure"
        }
    }

    private class WSTestUser : WSBaseManager() {
        fun create(callback: RestCallback<*>) = POST("v3/users/new", VolleyParams().apply { put("layout", "android") }, UserResponse::class.java, callback)
        fun show(token: String, callback: RestCallback<*>) = GET("v3/users/$token/show", null, UserResponse::class.java, callback)
    }

    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(BackendServer.DATA_FILE)
        server.start(0)
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        VolleyManager.instance().clearCache()
    }

    @After
    fun stopServer() = server.stop()

    private fun await(recorder: Recorder, count: Int) {
        val end = System.currentTimeMillis() + 10000
        while (recorder.events.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun createdUserIsParsedAndAnUnknownOneReachesOnError() {
        val created = Recorder(CallbackType.USER_CREATE)
        WSTestUser().create(RestCallback(created))
        await(created, 1)
        assertEquals(listOf("success"), created.events)

        val unknown = Recorder(CallbackType.USER_SHOW)
        WSTestUser().show("nobody", RestCallback(unknown))
        await(unknown, 1)
        assertEquals(listOf("ErrorInvalidUser: Unknown user token"), unknown.events)
    }
}
