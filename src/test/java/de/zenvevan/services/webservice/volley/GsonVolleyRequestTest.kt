/*
 * Runs GsonVolleyRequest over real HTTP against a local BackendServer and checks what its
 * listeners get: a parsed and processed answer, an error status, a not-modified answer and an
 * unreachable server. Before each test the server starts on a free port, BrandsConfig.BASE_URL
 * points at it and a Volley queue starts. send() builds one request, lets the test set listeners
 * or an ETag on it, queues it and idles the main looper until Outcome records a callback.
 */
package de.zenvevan.services.webservice.volley

import android.os.Looper
import backend.BackendServer
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.google.gson.JsonPrimitive
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GsonVolleyRequestTest {

    class AppInfoResponse : BaseRestResponse() {
        var brandSlug: String? = null
        var showBrandInfo: Boolean = false
    }

    class UserJson(var token: String? = null)

    class UserResponse : BaseRestResponse() {
        var user: UserJson? = null
    }

    /**
     * Adds an entry to events for each callback in arrival order, so tests can check both which
     * callbacks ran and their sequence.
     */
    private class Outcome<T> : GsonVolleyRequest.ResponseListener<T> {
        val events = ArrayList<String>()
        var response: T? = null
        var eTag: String? = null

        override fun onResponse(response: T, json: String, eTag: String?) {
            events += "response"
            this.response = response
            this.eTag = eTag
        }

        override fun onFailure(message: String) {
            events += "failure: $message"
        }
    }

    private lateinit var server: BackendServer
    /**
     * NoCache keeps no entries, so Volley adds no conditional header of its own; the not-modified
     * test depends only on the eTag it sets.
     */
    private val queue = RequestQueue(NoCache(), BasicNetwork(HurlStack()))

    @Before
    fun startServer() {
        server = BackendServer(BackendServer.DATA_FILE)
        // Port 0 takes a free port, which port() can only read once the server has started, so
        // BASE_URL is set after start.
        server.start(0)
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        queue.start()
    }

    @After
    fun stopServer() {
        queue.stop()
        server.stop()
    }

    private fun <T : BaseRestResponse> send(method: Int, path: String, params: VolleyParams?, type: Class<T>, setup: (GsonVolleyRequest<T>, Outcome<T>) -> Unit = { _, _ -> }): Outcome<T> {
        val outcome = Outcome<T>()
        val request = GsonVolleyRequest(method, BrandsConfig.BASE_URL + path, params, type, outcome)
        setup(request, outcome)
        queue.add(request)
        val end = System.currentTimeMillis() + 10000
        // Volley posts its callbacks to the main looper, which Robolectric runs only when idled.
        // The loop idles it every 10 ms until a callback arrives or 10 seconds pass; on timeout it
        // returns an empty Outcome, which fails the assertions.
        while (outcome.events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome
    }

    @Test
    fun answerIsParsedFromSnakeCaseAndProcessedBeforeDelivery() {
        server.setApplicationInfo("show_brand_info", JsonPrimitive(true))
        val outcome = send(Request.Method.GET, "v3/apps", VolleyParams().apply { put("layout", "android") }, AppInfoResponse::class.java) { request, outcome ->
            request.requestProcessor = GsonVolleyRequest.RequestProcessor { response -> outcome.events += "processed " + response.brandSlug }
        }

        assertEquals(listOf("processed sample-brand", "response"), outcome.events)
        assertEquals("success", outcome.response!!.status)
        assertEquals("sample-brand", outcome.response!!.brandSlug)
        assertTrue(outcome.response!!.showBrandInfo)
    }

    @Test
    fun errorStatusArrivesWithItsMessage() {
        // An unknown token makes the server answer HTTP 401 with status invalid_user; the test
        // expects that body through onResponse, not onFailure.
        val unknownUser = send(Request.Method.GET, "v3/users/nobody/show", null, UserResponse::class.java)
        assertEquals("invalid_user", unknownUser.response!!.status)
        assertEquals("Unknown user token", unknownUser.response!!.message)

        // No route matches this path, so the server answers with status error and the method and
        // path in the message.
        val unknownPath = send(Request.Method.GET, "v3/nowhere", null, UserResponse::class.java)
        assertEquals("error", unknownPath.response!!.status)
        assertEquals("No endpoint GET /v3/nowhere", unknownPath.response!!.message)
    }

    @Test
    fun unchangedAnswerGoesToStatusListener() {
        val created = send(Request.Method.POST, "v3/users/new", VolleyParams().apply { put("gcm_registration_id", "push-1") }, UserResponse::class.java)
        val path = "v3/users/${created.response!!.user!!.token}/show"
        val first = send(Request.Method.GET, path, null, UserResponse::class.java)

        // The server answers status not_modified when a GET's If-None-Match equals the ETag of the
        // answer it would send. The test expects only the status listener to fire, and the
        // processor, which throws, never to run.
        val second = send(Request.Method.GET, path, null, UserResponse::class.java) { request, outcome ->
            request.eTag = first.eTag
            request.requestStatusListener = GsonVolleyRequest.RequestStatusListener { outcome.events += "not modified" }
            request.requestProcessor = GsonVolleyRequest.RequestProcessor { throw AssertionError("processed a not-modified answer") }
        }

        assertEquals(listOf("not modified"), second.events)
    }

    @Test
    fun unreachableServerIsAFailure() {
        // With the server stopped the connection is refused, so exactly one failure is expected.
        server.stop()
        val outcome = send(Request.Method.GET, "v3/apps", null, AppInfoResponse::class.java)
        assertTrue(outcome.events.single().startsWith("failure: "))
    }
}
