package de.zenvevan.services.webservice.volley

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import org.joda.time.DateTime
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * A request whose JSON answer Gson parses into [responseClass]. Parameters go in the query for GET
 * and DELETE, in a form body otherwise, and in a multipart body when they hold files.
 *
 * On the main thread an answer with status "not_modified" goes to [requestStatusListener] (when
 * one is set), a "success" answer first to [requestProcessor]; then the answer, whatever its status,
 * goes to [listener]. An HTTP error whose body is such an answer is delivered the same way; any
 * other failure reaches [ResponseListener.onFailure].
 */
class GsonVolleyRequest<T : BaseRestResponse>(
    method: Int,
    url: String,
    private val params: VolleyParams?,
    private val responseClass: Class<T>,
    private val listener: ResponseListener<T>
) : Request<T>(method, if (method == Method.GET || method == Method.DELETE) urlWithParams(url, params) else url, null) {

    /** Also a plain function of the answer, so that a lambda may stand for one. */
    fun interface RequestProcessor<T> : (T) -> Unit {
        fun processData(response: T)

        override fun invoke(response: T) = processData(response)
    }

    /** Also a plain function, so that a lambda may stand for one. */
    fun interface RequestStatusListener<T> : () -> Unit {
        fun notModifiedStatus()

        override fun invoke() = notModifiedStatus()
    }

    interface ResponseListener<T> {
        /** [json] is the answer's text, [eTag] the server's tag for it (sent back as If-None-Match). */
        fun onResponse(response: T, json: String, eTag: String?)

        fun onFailure(message: String)
    }

    var requestProcessor: RequestProcessor<T>? = null
    var requestStatusListener: RequestStatusListener<T>? = null

    /** Tag of the answer cached for this request; the server answers "not_modified" when it still holds. */
    var eTag: String? = null

    @Volatile
    private var json: String = ""

    @Volatile
    private var responseETag: String? = null

    init {
        // POSTs are not idempotent: no automatic retry.
        retryPolicy = DefaultRetryPolicy(TIMEOUT_MS, 0, 1f)
    }

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers[WSConstants.HEADER_USER_AGENT_KEY] = WSConstants.HEADER_USER_AGENT_VALUE
        eTag?.let { headers["If-None-Match"] = it }
        return headers
    }

    override fun getBodyContentType(): String =
        if (params?.files?.isNotEmpty() == true) "multipart/form-data; boundary=$BOUNDARY"
        else "application/x-www-form-urlencoded; charset=UTF-8"

    override fun getBody(): ByteArray? {
        if (params == null || method == Method.GET || method == Method.DELETE) {
            return null
        }
        if (params.files.isEmpty()) {
            return params.encode().toByteArray(Charsets.UTF_8)
        }
        val body = ByteArrayOutputStream()
        fun part(disposition: String, type: String?, content: ByteArray) {
            body.write("--$BOUNDARY\r\nContent-Disposition: form-data; $disposition\r\n".toByteArray(Charsets.UTF_8))
            type?.let { body.write("Content-Type: $it\r\n".toByteArray(Charsets.UTF_8)) }
            body.write("\r\n".toByteArray(Charsets.UTF_8))
            body.write(content)
            body.write("\r\n".toByteArray(Charsets.UTF_8))
        }
        params.pairs().forEach { (key, value) -> part("name=\"$key\"", null, value.toByteArray(Charsets.UTF_8)) }
        params.files.forEach { (key, file) ->
            part("name=\"$key\"; filename=\"${file.file.name}\"", file.mimeType, file.file.readBytes())
        }
        body.write("--$BOUNDARY--\r\n".toByteArray(Charsets.UTF_8))
        return body.toByteArray()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            val parsed = parse(response) ?: return Response.error(VolleyError("Empty answer"))
            Response.success(parsed, null)
        } catch (e: Exception) {
            Response.error(VolleyError("Unreadable answer: ${e.message}", e))
        }
    }

    private fun parse(response: NetworkResponse): T? {
        val text = String(response.data ?: return null, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
        val parsed = GSON.fromJson(text, responseClass) ?: return null
        json = text
        responseETag = response.headers?.entries?.firstOrNull { it.key.equals("ETag", ignoreCase = true) }?.value
        return parsed
    }

    override fun deliverResponse(response: T) {
        val statusListener = requestStatusListener
        if (response.status == WSConstants.API_NOT_MODIFIED && statusListener != null) {
            statusListener.notModifiedStatus()
            return
        }
        if (response.status == WSConstants.API_SUCCESS) {
            requestProcessor?.processData(response)
        }
        listener.onResponse(response, json, responseETag)
    }

    override fun deliverError(error: VolleyError) {
        val answer = error.networkResponse?.let { runCatching { parse(it) }.getOrNull() }
        if (answer?.status != null) {
            deliverResponse(answer)
        } else {
            listener.onFailure(error.message ?: error.networkResponse?.let { "HTTP ${it.statusCode}" } ?: error.javaClass.simpleName)
        }
    }

    companion object {
        private const val BOUNDARY = "zenvevan-form-boundary"
        private const val TIMEOUT_MS = 15000

        /** Field names are sent in snake_case; dates as ISO 8601 text. */
        @JvmField
        val GSON: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
            .create()

        @JvmStatic
        fun urlWithParams(url: String, params: VolleyParams?): String {
            val query = params?.encode()
            return if (query.isNullOrEmpty()) url else url + (if (url.contains('?')) "&" else "?") + query
        }
    }
}
