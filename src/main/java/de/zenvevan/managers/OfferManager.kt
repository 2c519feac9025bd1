/*
 * Keeps the offer tree of the last requestOffers answer in memory and searches it depth first.
 * requestOffers registers a processor that stores the answer's root folder, and the lookups read
 * that stored tree. Until an answer arrives, or after clearCache, the lookups return null and the
 * favourites folder is empty. The selected offer is kept apart from the tree and is cleared along
 * with it.
 */
package de.zenvevan.managers

import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSOffers
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The offers of the checked hotel, kept in memory once loaded, and the offer whose details are
 * open.
 */
object OfferManager : BaseManager() {

    private var rootOfferFolder: OfferFolder? = null

    /**
     * Renames the generated setter, because on the JVM it would clash with the explicit
     * setSelectedOffer below.
     */
    @set:JvmName("assignSelectedOffer")
    var selectedOffer: Offer? = null

    fun setSelectedOffer(offer: Offer?) {
        selectedOffer = offer
    }

    fun requestOffers(responseCallback: ResponseCallback<*>?) {
        val offersWS = WSOffers()
        // Each answer replaces any earlier tree, so lookups see only the latest offers.
        offersWS.setRequestProcessor { response: OfferResponse -> rootOfferFolder = response.rootOfferFolder }
        offersWS.getOffers(RestCallback(responseCallback))
    }

    fun getRootOfferFolder(): OfferFolder? = rootOfferFolder

    /**
     * A folder of the loaded offers marked as favourites, wherever they lie.
     */
    fun getFavoriteOffers(): OfferFolder = OfferFolder().apply {
        // A new folder outside the tree; with no tree loaded the safe call leaves it empty.
        OfferFolder.getFlattenedChildren(rootOfferFolder?.children)?.filterTo(children) { it.isFavorite }
    }

    /**
     * The id alone is not enough: content of other types may share it, so the class narrows the
     * match.
     */
    fun getOfferDetails(offerId: Long): Offer? = findContent(offerId, Offer::class.java) as? Offer

    fun getOfferWebsite(offerId: Long): OfferWebsite? = findContent(offerId, OfferWebsite::class.java) as? OfferWebsite

    fun getOfferFolder(offerId: Long): OfferFolder? = findContent(offerId, OfferFolder::class.java) as? OfferFolder

    /**
     * Fills [path] with the folders from [folder] down to [target] and the target itself; false
     * (and [path] as given) when the target is not below [folder].
     */
    fun findOfferPath(path: MutableList<BaseOfferContent>, target: BaseOfferContent, folder: OfferFolder): Boolean {
        // Depth first, with backtracking: each folder is pushed before its search and popped when
        // the target is not in it. Example: root {A {X}} and target X gives path [A, X]; [folder]
        // itself is never added.
        for (child in folder.children) {
            // Matched by id and object type, not by reference, so an equal copy of the target is
            // found too.
            if (child.id == target.id && child.objectType == target.objectType) {
                path.add(child)
                return true
            }
            if (child is OfferFolder) {
                path.add(child)
                if (findOfferPath(path, target, child)) {
                    return true
                }
                path.removeAt(path.size - 1)
            }
        }
        return false
    }

    fun clearCache() {
        rootOfferFolder = null
        selectedOffer = null
        // Also drops the cached OFFERS_GET response, so a later request does not reuse it.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.OFFERS_GET)
    }

    /**
     * The default searches from the stored root, so with no tree loaded the result is null.
     */
    private fun findContent(offerId: Long, type: Class<out BaseOfferContent>, folder: OfferFolder? = rootOfferFolder): BaseOfferContent? {
        folder?.children?.forEach { child ->
            if (child.id == offerId && type.isInstance(child)) {
                // A non-local return out of the inline forEach; the first match in child order
                // wins, and a folder is tested itself before its children are searched.
                return child
            }
            if (child is OfferFolder) {
                findContent(offerId, type, child)?.let { return it }
            }
        }
        return null
    }
}
