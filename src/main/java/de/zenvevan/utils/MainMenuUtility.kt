package de.zenvevan.utils

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * Maps the sections and object types named by push notifications and deep links to the main
 * navigation's items and to the classes of the objects they open.
 */
object MainMenuUtility {

    /**
     * A section of the main navigation: tabKey names it in deep links, typeName in notification
     * payloads.
     */
    enum class TAB_TYPE(val tabKey: String, val navigationItemType: NavigationItemType, val typeName: String) {
        HOME("home", NavigationItemType.HOME, "home"),
        ACTIVITIES("activities", NavigationItemType.ACTIVITIES, "activities"),
        BOOKINGS("bookings", NavigationItemType.BOOKINGS, "bookings"),
        OFFERS("offers", NavigationItemType.OFFERS, "offers"),
        DIRECTORIES("directories", NavigationItemType.DIRECTORIES, "directories"),
    }

    /**
     * The kind of object a notification opens; objectClass is the class the list screen looks the
     * object up by.
     */
    enum class DETAILS_TYPE(val typeName: String?, val objectClass: Class<*>?) {
        ACTIVITY("activity", Activity::class.java),
        OFFER("offer", Offer::class.java),
        OFFER_WEBSITE("offer_website", OfferWebsite::class.java),
        BOOKINGS("booking", Booking::class.java),
        NONE(null, null),
    }

    /**
     * The section's tab; an unknown or missing section opens the home tab.
     */
    @JvmStatic
    fun getNavigationTab(section: String?): TAB_TYPE {
        return TAB_TYPE.values().firstOrNull {
            it.typeName.equals(section, ignoreCase = true) || it.tabKey.equals(section, ignoreCase = true)
        } ?: TAB_TYPE.HOME
    }

    /**
     * The object type's details; an unknown type, or a section that shows no such objects, gives
     * NONE, which opens only the tab.
     */
    @JvmStatic
    fun getNavigationDetails(type: String?, section: String?): DETAILS_TYPE {
        val details = DETAILS_TYPE.values().firstOrNull { it.typeName != null && it.typeName.equals(type, ignoreCase = true) }
            ?: return DETAILS_TYPE.NONE
        val tab = getNavigationTab(section)
        val shownInTab = when (details) {
            DETAILS_TYPE.ACTIVITY -> tab == TAB_TYPE.ACTIVITIES
            DETAILS_TYPE.OFFER, DETAILS_TYPE.OFFER_WEBSITE -> tab == TAB_TYPE.OFFERS
            DETAILS_TYPE.BOOKINGS -> tab == TAB_TYPE.BOOKINGS
            DETAILS_TYPE.NONE -> false
        }
        return if (shownInTab) details else DETAILS_TYPE.NONE
    }
}
