package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation

/**
 * A server navigation the app knows how to act on: a menu entry, a home tile or the home call to
 * action.
 */
abstract class ActionableNavigationItem(val navigation: Navigation) {

    /**
     * Set for items that stand for a screen of the app menu, null for pure actions.
     */
    abstract val appMenuNavigationConfig: AppMenuNavigationConfig?

    abstract fun performAction(context: Context)

    /**
     * The navigation's title; empty when it has none.
     */
    val titleString: String
        get() = navigation.title ?: ""

    val iconUrl: String?
        get() = navigation.icon

    val navigationPayload
        get() = navigation.payload

    companion object {

        /**
         * The item for the navigation's type; null for a type the app does not handle.
         */
        fun create(navigation: Navigation): ActionableNavigationItem? {
            val appMenuConfig: AppMenuNavigationConfig? = when (navigation.type) {
                "home" -> ActionNavigationItemHomeAppMenuNavigationConfig()
                "activities" -> ActionNavigationItemActivitiesAppMenuNavigationConfig()
                "bookings" -> ActionNavigationItemBookingsAppMenuNavigationConfig()
                "offers" -> ActionNavigationItemOffersAppMenuNavigationConfig()
                "directories" -> ActionNavigationItemDirectoryAppMenuNavigationConfig()
                "contact" -> ActionNavigationItemContactAppMenuNavigationConfig()
                "beacons" -> ActionNavigationItemDebugBeaconsAppMenuNavigationConfig()
                "preferences" -> ActionNavigationItemPreferencesAppMenuNavigationConfig()
                "pinboard" -> ActionNavigationItemPinboardAppMenuNavigationConfig()
                else -> null
            }
            if (appMenuConfig != null) {
                return ActionNavigationItemAppMenuScreen(navigation, appMenuConfig)
            }
            return when (navigation.type) {
                "checkout" -> ActionNavigationItemCheckOut(navigation)
                "conventions" -> ActionNavigationItemConventions(navigation)
                "door_lock" -> ActionNavigationItemDoorLock(navigation)
                "radio" -> ActionNavigationItemRadio(navigation)
                "deeplink" -> ActionNavigationItemDeeplink(navigation)
                "external_browser" -> ActionNavigationItemExternalBrowser(navigation)
                "internal_browser" -> ActionNavigationItemInternalBrowser(navigation)
                "guest_journey_checkin" -> ActionNavigationItemGuestJourneyCheckin(navigation)
                "guest_journey_auto_checkin" -> ActionNavigationItemGuestJourneyAutoCheckin(navigation)
                "payment_adyen_checkin" -> ActionNavigationItemPaymentAdyenCheckin(navigation)
                "payment_adyen_checkout" -> ActionNavigationItemPaymentAdyenCheckout(navigation)
                "buffet" -> ActionNavigationItemBuffet(navigation)
                "experience_platform" -> ActionNavigationItemExperiencePlatform(navigation)
                "kids_club" -> ActionNavigationItemKidsClub(navigation)
                else -> null
            }
        }
    }
}

/**
 * A navigation whose own action runs on selection (a browser, a deep link, the check-out, ...).
 */
abstract class ActionNavigationItem(navigation: Navigation) : ActionableNavigationItem(navigation)
