/*
 * Holds keys, MIME and charset names, URL prefixes, request codes and numeric defaults shared
 * across the app, grouped by area.
 */
package de.zenvevan.utils

object Constants {

    const val APP_MODE = "app"
    const val VIEW_TYPE = "view"

    const val UTOKEN = "utoken"

    const val VIEW_STAYS = "view_stays"
    const val SPA_STAY_KEY = "add_stay"

    const val EXTRAS_KEY_HAS_CHILDREN_ITEMS = "has.children.items"
    const val EXTRAS_KEY_NAVIGATION_ITEM_TITLE = "root.fragment.navigation.title"

    const val UTF_8 = "UTF-8"
    const val TEXT_PLAIN = "text/plain"

    const val ANALYTICS_ENABLED = "analytics_enabled"

    const val SPA_TUI_BLUE_LINK = "https://spa.hotel-brand.example"

    /**
     * Not const: it is built when the Constants object is initialised, so
     * ApplicationProvider.appPackage() must already work when this field is first read.
     */
    val APP_GOOGLE_PLAY_LINK =
        "https://play.google.com/store/apps/details?id=${ApplicationProvider.appPackage()}"

    /**
     * A document URL is appended directly after this prefix.
     */
    const val GOOGLE_PDF_PREVIEW = "https://docs.google.com/gview?embedded=true&url="

    // Animation
    const val DEFAULT_ANIMATION_DURATION = 300L // 300ms

    // CSS
    const val CSS_STYLE_DEFAULT = "default.css"
    const val CSS_STYLE_BRAND = "brand.css"

    const val TEL_LINK = "tel:"
    const val HTTP_SCHEMA = "http:"
    const val HTTPS_SCHEMA = "https:"

    /**
     * The request codes differ, so results of permission, Bluetooth and location prompts can be
     * told apart.
     */
    const val LOCATION_PERMISSIONS_REQUEST_CODE = 111
    const val BLUETOOTH_ENABLE_REQUEST_CODE = 333
    const val LOCATION_SERVICE_ENABLE_REQUEST_CODE = 222

    // DOOR LOCKS DATA
    const val BEACON_ID_NOT_PROVIDED: Long = -1L
    /**
     * These separators split stored door lock key data into UUID parts and labels.
     */
    const val DOOR_LOCKS_KEYS_UUID_SEPARATOR = ":"
    const val DOOR_LOCKS_KEYS_LABEL_SEPARATOR = ","

    // Beacon
    const val BEACON_ID_KEY = "BEACON_ID"
    const val BEACON_RESOURCE = "BEACON_RESOURCE"

    const val RESULT_SKIP = -2

    // DOOR LOCKS Constants
    const val DOORLOCKS = "doorlocks"
    const val PDF_TYPE = "pdf"

    const val PC_CADDIE_LOGOUT_URL =
        "https://www.pccaddie.net/clubs/CLUB_ID/app.php?service=logout"
    const val PC_CADDIE_PAGE_EXTERNAL_ID = "pc_caddie:teetimes"

    // Milliseconds in an hour, 1h
    const val MILLISECONDS_IN_HOUR = 3_600_000

    enum class RESOURCE_TYPE {
        DRAWABLE, RAW
    }
}
