package de.zenvevan.managers

import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import kotlin.concurrent.thread

/**
 * Forgets what the managers hold for the checked hotel: cached answers, stored activities,
 * bookings, offers and the brand's directory.
 */
object ObjectsManager {

    fun clearAllCache() {
        VolleyManager.instance().clearCache()
        ActivitiesManager.clearCache()
        BookingsManager.clearCache()
        OfferManager.clearCache()
        BrandManager.directoryBrandInfo = null
        DirectoryManager.setSelectedBaseContent(null)
    }

    /**
     * Clears on a background thread, then runs [completion] on the main thread.
     */
    fun clearAllCacheAsync(completion: () -> Unit) {
        thread {
            clearAllCache()
            Utils.runOnUIThread { completion() }
        }
    }
}
