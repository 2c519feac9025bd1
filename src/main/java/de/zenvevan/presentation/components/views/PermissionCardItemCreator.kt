/*
 * Turns a permission key plus a screen section into the card to show, or into null when no card
 * should appear. Null comes back for an unknown key and also when PreferencesManager reports that
 * the user has already decided on that permission. Callers go only through the companion's create.
 * The three keys are the same strings the item classes put into intent extras and analytics
 * events.
 */
package de.zenvevan.presentation.components.views

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager

class PermissionCardItemCreator {
    /**
     * Example: create("bluetooth", "Home") gives a PermissionBluetoothItem for section "Home",
     * unless isBluetoothStartDecided is true, in which case it gives null; a key like "camera"
     * falls to else and gives null.
     */
    private fun createCardItem(permission: String, section: String): PermissionCardItem? = when (permission) {
        LOCATION_PERMISSION -> configureLocationCardItem(section)
        NOTIFICATIONS_PERMISSION -> configureNotificationsCardItem(section)
        BLUETOOTH_START -> configureBluetoothCardItem(section)
        else -> null
    }

    private fun configureLocationCardItem(section: String): PermissionCardItem? {
        // The preference is read on every call, so a card disappears the next time it is created
        // after the decision is stored.
        return if (PreferencesManager.instance().isLocationPermissionDecided) {
            null
        } else {
            PermissionLocationItem(
                R.drawable.icon_location,
                R.string.location_title,
                section
            )
        }
    }

    private fun configureNotificationsCardItem(section: String): PermissionCardItem? {
        return if (PreferencesManager.instance().isNotificationsPermissionDecided) {
            null
        } else {
            PermissionNotificationsItem(R.drawable.icon_notifications, R.string.push_popup_title, section)
        }
    }

    private fun configureBluetoothCardItem(section: String): PermissionCardItem? {
        return if (PreferencesManager.instance().isBluetoothStartDecided) {
            null
        } else {
            PermissionBluetoothItem(R.drawable.icon_bluetooth, R.string.bluethooth_beacons_title, section)
        }
    }

    companion object {
        const val LOCATION_PERMISSION = "location"
        const val NOTIFICATIONS_PERMISSION = "notifications"
        const val BLUETOOTH_START = "bluetooth"

        /**
         * Builds a fresh creator per call; the creator holds no state, so calls are independent.
         */
        fun create(permission: String, section: String): PermissionCardItem? {
            return PermissionCardItemCreator().createCardItem(permission, section)
        }
    }
}
