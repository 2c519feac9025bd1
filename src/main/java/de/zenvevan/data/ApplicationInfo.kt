/*
 * Holds branding, legal links, startup flags, image sets and a theme as mutable properties, each
 * with a default so an empty instance can be built.
 */
package de.zenvevan.data

class ApplicationInfo(

    var brandName: String? = null,

    var brandSlug: String? = null,

    var showBrandInfo: Boolean = false,

    var autocheckin: String? = null,

    var privacyStatementUrl: String? = null,

    var showConventionLoginAtStartup: Boolean = false,

    var imprintUrl: String? = null,

    var images: ArrayList<ImageSet>? = null,

    var theme: ApplicationInfoTheme? = null,

    var uxCamApiKey: String? = null
)
