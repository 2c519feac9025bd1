package de.zenvevan.utils.deepLinks

import android.net.Uri

/**
 * Reads a hotel deep link of the form https://<domain>/<venue slug>/<section>/<object id>, where
 * section and object id may be left out.
 */
class DeepLinkValidatorSlugFormat(val uri: Uri) {

    /**
     * Null for a link without a path.
     */
    val parsedDeepLink: DeepLinkEntity?
        get() {
            val pathSegments = uri.pathSegments
            val venueSlug = pathSegments.getOrNull(0) ?: return null
            return DeepLinkEntity().apply {
                this.venueSlug = venueSlug
                section = pathSegments.getOrNull(1)
                objectId = pathSegments.getOrNull(2)
                url = uri.toString()
            }
        }

    val venueSlug: String?
        get() = parsedDeepLink?.venueSlug
}
