/*
 * Holds app-wide branding, legal links, startup options, images, theme and an API key from the
 * server; both flags default to false and every other field to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.data.ImageSet

class ApplicationInfoRestResponse(
    var brandName: String? = null,
    var brandSlug: String? = null,
    var showBrandInfo: Boolean = false,
    var autocheckin: String? = null,
    var privacyStatementUrl: String? = null,
    var showConventionLoginAtStartup: Boolean = false,
    var imprintUrl: String? = null,
    var images: ArrayList<ImageSet>? = null,
    var theme :ApplicationInfoTheme? = null,
    var uxCamApiKey: String? = null
    ): BaseRestResponse() {
}
