/*
 * Builds links to the checked hotel's privacy statement with a section anchor and opens them in a
 * browser. For URLs on listed resort domains, it also appends query parameters that request the
 * app view and pass the user's analytics choice.
 */
package de.zenvevan.utils

import android.app.Activity
import android.net.Uri
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager

object PrivacyStatementUtils {
    /**
     * Each fragment is appended to the hotel's privacy statement URL to jump to one section.
     */
    enum class PrivacyAnchor(val anchor: String) {
        APP_GENERAL("#app-general"),
        PINBOARD("#app-pinboard"),
        BOOKING("#app-booking"),
        PCCADDIE("#app-pccaddie")
    }

    /*
     * The purpose in naming the domains below is to correctly map and setup analytics properly.
     * */
    enum class CustomAnalyticsUrlDomains(val domain: String) {
        TUI_BLUE_LINK("resort-alpha."),
        ROBINSON_LINK("resort-beta.example"),
        ROBINSON_SHOP_LINK("resort-delta.example"),
        TUI_MAGIC_LIFE_LINK("resort-gamma.example"),
    }

    /**
     * With no checked hotel or no URL, the template inserts the text "null", giving for example
     * "null#app-pinboard".
     */
    fun createPrivacyFormattedLink(privacyAnchor: PrivacyAnchor) =
        "${HotelManager.checkedHotel?.privacyStatementUrl}${privacyAnchor.anchor}"

    fun displayPrivacyScreen(fromActivity: Activity?, privacyAnchor: PrivacyAnchor) {
        Utils.browseWebPage(fromActivity, createPrivacyFormattedLink(privacyAnchor))
    }

    private fun requiresAnalyticsSetup(url: String): Boolean {
        CustomAnalyticsUrlDomains.values().forEach {
            // This is a plain substring test, so a domain anywhere in the URL, including the path
            // or query, matches.
            if (url.contains(it.domain)) return true
        }
        return false
    }

    fun addUrlParamsIfNecessary(url: String?): String? {
        if (url == null) return url
        if (!requiresAnalyticsSetup(url)) return url
        val updatedUrlParams = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("view", "app")
            .appendQueryParameter("analytics_enabled", (!PreferencesManager.instance().isGATrackingDisabled).toString())
            .build()
        return updatedUrlParams.toString()
    }
}
