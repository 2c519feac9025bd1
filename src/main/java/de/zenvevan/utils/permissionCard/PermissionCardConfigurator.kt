/*
 * Builds the permission cards for one section at construction time and then hands them out one per
 * call. createPermissionItems checks location, notifications and Bluetooth, clears the passed
 * container, and adds a card for each missing item in that order.
 */
package de.zenvevan.utils.permissionCard

import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.utils.BluetoothUtils
import de.zenvevan.utils.notification.NotificationUtils

class PermissionCardConfigurator(
    private val permissionRequestUtils: PermissionRequestContainer,
    private val section: String
) {

    init {
        createPermissionItems()
    }

    fun retrieveDisplayedPermissionItem(): PermissionCardItem? =
        permissionRequestUtils.getNextPermissionItem()

    private fun createPermissionItems() {
        val missingPermissions = arrayListOf<String>()

        if (!LocationProvider.hasLocationPermissions()) {
            missingPermissions.add("location")
        }

        if (!NotificationUtils.hasNotificationsEnabledPostTiramisu()) {
            missingPermissions.add("notifications")
        }

        val checkedHotel = HotelManager.checkedHotel
        // Bluetooth is only asked for when the checked hotel has an estimote and the device
        // supports BLE but has Bluetooth switched off.
        if (checkedHotel?.estimote != null) {
            if (BluetoothUtils.isBleSupported() && !BluetoothUtils.isBluetoothEnabled()) {
                missingPermissions.add("bluetooth")
            }
        }
        // Clearing first means a shared container holds only this check's results.
        permissionRequestUtils.resetItems()
        addCardItems(permissionRequestUtils, missingPermissions, section)
    }

    private fun addCardItems(
        permissionUtils: PermissionRequestContainer,
        permissionsTypes: ArrayList<String>,
        section: String
    ) {
        permissionsTypes.forEach {
            permissionUtils.addPermissionCardItem(it, section)
        }
    }
}
