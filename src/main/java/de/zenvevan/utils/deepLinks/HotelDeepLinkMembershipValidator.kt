/*
 * Accepts a URL as a deep link for one hotel only when its parsed venue slug equals the hotel's
 * slug and its host is a known domain or a subdomain of one.
 */
package de.zenvevan.utils.deepLinks

import android.net.Uri

class HotelDeepLinkMembershipValidator(
        private var hotelId: Long,
        private var hotelSlug: String,
        private var possibleDeepLink: String
) {
    /**
     * @return null in case the link not corresponds to hotel, valid uri of deep link - other cases.
     * */
    fun getValidatedDeepLink(): Uri? {
        val uri = Uri.parse(possibleDeepLink)
        val parsedDeepLink = DeepLinkValidatorSlugFormat(uri).parsedDeepLink
        // If the slug parser yields no entity, the slug comparison fails and null is returned.
        return if (parsedDeepLink?.venueSlug == hotelSlug && isKnownDomain(uri.host)) {
            uri
        } else null
    }

    private fun isKnownDomain(host: String?): Boolean =
            host?.let {
                // Case is ignored and the suffix must follow a dot. For example,
                // "Foo.First-App.example" matches first-app.example, but "xfirst-app.example" does
                // not.
                AppKnownDeepLinksLastPartDomains.values().any { kDomain ->
                    it.equals(kDomain.value, ignoreCase = true) ||
                            it.endsWith(".${kDomain.value}", ignoreCase = true)
                }
            } ?: false
}
