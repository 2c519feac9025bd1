/*
 * Three Gson deserializers turn node trees into typed content: DirectoryFolderDeserializer reads
 * one directory root, and the other two read arrays. kindOf picks each node's class from a kind
 * table, and readFields reads a stripped copy through GsonVolleyRequest.GSON. The directory and
 * offer readers then recurse into childNodes to fill folder children, skipping nodes that yield
 * null. Activities are read flat.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.activity.BaseActivityContent
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.PcCaddiePage
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.data.directory.Website
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import java.lang.reflect.Type

/*
 * Directory, offer and activity entries come as trees of nodes whose "type" (or "object_type") word names
 * their kind, e.g. {"type": "folder", "nodes": [{"type": "page", ...}]}. Each node is read into the
 * class of its kind, which sets its object type itself; a folder gets the nodes below it as
 * children. A node without a kind word is a folder when it has nodes; nodes of an unknown kind are
 * left out.
 */

private const val KIND_KEY = "type"
private const val OBJECT_TYPE_KEY = "object_type"
/**
 * Another name for the child array, read only when API_NODES is absent.
 */
private const val CHILDREN_KEY = "children"

/**
 * kindOf lowercases the kind word, so an entry matches only if its key is lowercase. The constant
 * and the literal pc_caddie_page both lead to PcCaddiePage.
 */
private val DIRECTORY_KINDS: Map<String, Class<out BaseDirectoryContent>> = mapOf(
        WSConstants.API_FOLDER to DirectoryFolder::class.java,
        WSConstants.API_PAGE to Page::class.java,
        WSConstants.API_RECIPE to Recipe::class.java,
        WSConstants.API_DOCUMENT to Document::class.java,
        WSConstants.API_PC_CADDIE_PAGE to PcCaddiePage::class.java,
        "pc_caddie_page" to PcCaddiePage::class.java,
        WSConstants.API_VENUES_FOLDER to VenuesFolderNode::class.java,
        "website" to Website::class.java)

private val OFFER_KINDS: Map<String, Class<out BaseOfferContent>> = mapOf(
        WSConstants.API_OFFER to Offer::class.java,
        "offer_folder" to OfferFolder::class.java,
        "offer_website" to OfferWebsite::class.java)

private val ACTIVITY_KINDS: Map<String, Class<out BaseActivityContent>> = mapOf(
        WSConstants.API_ACTIVITY to Activity::class.java)

/**
 * If API_NODES is present at all, even as JSON null or a non-array, children is not consulted and
 * the result is null.
 */
private fun childNodes(node: JsonObject): JsonArray? =
        (node.get(WSConstants.API_NODES) ?: node.get(CHILDREN_KEY))?.takeIf { it.isJsonArray }?.asJsonArray

/**
 * A primitive kind word is read as text and lowercased, so Page gives page. A type key holding an
 * object or null hides object_type, and the node then falls back to folderKind when it has child
 * nodes, else to leafKind.
 */
private fun kindOf(node: JsonObject, folderKind: String, leafKind: String?): String? =
        (node.get(KIND_KEY) ?: node.get(OBJECT_TYPE_KEY))?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()
                ?: if (childNodes(node) != null) folderKind else leafKind

/** The node's own fields; the kind words and the child nodes are read by the caller. */
private fun <T> readFields(node: JsonObject, contentClass: Class<T>): T {
    // This is a copy, so the caller's node keeps its child nodes for childNodes afterwards.
    // Removing nodes and children keeps Gson from filling the children itself.
    val fields = node.deepCopy().apply {
        remove(KIND_KEY)
        remove(OBJECT_TYPE_KEY)
        remove(WSConstants.API_NODES)
        remove(CHILDREN_KEY)
    }
    return GsonVolleyRequest.GSON.fromJson(fields, contentClass)
}

private fun readDirectoryContent(json: JsonElement): BaseDirectoryContent? {
    val node = json.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    // There is no leaf fallback here: a directory node with neither a kind word nor child nodes
    // gets a null kind and is dropped.
    val contentClass = DIRECTORY_KINDS[kindOf(node, WSConstants.API_FOLDER, null)] ?: return null
    val content = readFields(node, contentClass)
    if (content is DirectoryFolder) {
        // Readable children are appended to the folder's list in order, and unreadable ones are
        // skipped without failing their siblings.
        childNodes(node)?.mapNotNullTo(content.children) { readDirectoryContent(it) }
    }
    return content
}

private fun readOfferContent(json: JsonElement): BaseOfferContent? {
    val node = json.takeIf { it.isJsonObject }?.asJsonObject ?: return null
    // Unlike directories, a node with no kind word and no children is read as an offer.
    val contentClass = OFFER_KINDS[kindOf(node, "offer_folder", WSConstants.API_OFFER)] ?: return null
    val content = readFields(node, contentClass)
    if (content is OfferFolder) {
        childNodes(node)?.mapNotNullTo(content.children) { readOfferContent(it) }
    }
    return content
}

class DirectoryFolderDeserializer : JsonDeserializer<DirectoryFolder> {
    /**
     * A root of another kind, or an unreadable root, gives null.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DirectoryFolder? =
            readDirectoryContent(json) as? DirectoryFolder
}

class OfferContentsDeserializer : JsonDeserializer<ArrayList<BaseOfferContent>> {
    /**
     * Input that is not an array gives null rather than an empty list.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<BaseOfferContent>? =
            json.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNullTo(ArrayList()) { readOfferContent(it) }
}

class ActivityContentsDeserializer : JsonDeserializer<ArrayList<BaseActivityContent>> {
    /**
     * Both fallbacks are API_ACTIVITY, so a node with no kind word is always an Activity. Any
     * other kind word is dropped, and child keys are stripped without being read.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<BaseActivityContent>? =
            json.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNullTo(ArrayList()) { element ->
                element.takeIf { it.isJsonObject }?.asJsonObject?.let { node ->
                    ACTIVITY_KINDS[kindOf(node, WSConstants.API_ACTIVITY, WSConstants.API_ACTIVITY)]?.let { readFields(node, it) }
                }
            }
}
