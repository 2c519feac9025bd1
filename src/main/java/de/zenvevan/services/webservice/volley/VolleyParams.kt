package de.zenvevan.services.webservice.volley

import java.io.File
import java.net.URLEncoder

/**
 * Parameters of one request: single values, list values (the key repeats once per value), lists
 * of objects ([PostObject]) and files (sent as multipart). Null values are left out.
 */
class VolleyParams @JvmOverloads constructor(
    params: Map<String, String?> = HashMap(),
    arrayParams: Map<String, List<String?>?>? = null,
    postObjects: ArrayList<PostObject>? = null
) {
    class FilePart(val file: File, val mimeType: String)

    val params: LinkedHashMap<String, String> = LinkedHashMap<String, String>().apply {
        params.forEach { (key, value) -> if (value != null) put(key, value) }
    }
    val arrayParams: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap<String, ArrayList<String>>().apply {
        arrayParams?.forEach { (key, values) -> if (values != null) put(key, ArrayList(values.filterNotNull())) }
    }
    val postObjects: ArrayList<PostObject> = postObjects ?: ArrayList()
    val files: LinkedHashMap<String, FilePart> = LinkedHashMap()

    /** A null value is left out. */
    fun put(key: String, value: String?) {
        if (value != null) {
            params[key] = value
        }
    }

    fun putFile(key: String, file: File, mimeType: String) {
        files[key] = FilePart(file, mimeType)
    }

    /** Every key and value pair in the order they are sent, files left out. */
    fun pairs(): List<Pair<String, String>> =
        params.map { it.key to it.value } +
            arrayParams.flatMap { (key, values) -> values.map { key to it } } +
            postObjects.map { it.key + it.subKey to (it.value?.toString() ?: "") }

    /** The pairs form-encoded, as a query string or a form body. */
    fun encode(): String = pairs().joinToString("&") { (key, value) ->
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
    }
}
