/*
 * Holds the permission cards to show and cycles through them round robin.
 */
package de.zenvevan.utils.permissionCard

import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.presentation.components.views.PermissionCardItemCreator

class PermissionRequestContainer {
    private var permissionCardItems = arrayListOf<PermissionCardItem>()
    /**
     * -1 means nothing has been shown yet, so the first getNextPermissionItem call returns index
     * 0.
     */
    private var indexOfCurrentDisplay = -1

    fun addPermissionCardItem(permission: String, section: String) {
        // Permissions for which the creator returns null are skipped.
        val permissionCardItem = PermissionCardItemCreator.create(permission, section) ?: return
        permissionCardItems.add(permissionCardItem)
    }

    fun getNextPermissionItem(): PermissionCardItem? {
        if (permissionCardItems.isEmpty()) {
            return null
        }
        indexOfCurrentDisplay++

        if (indexOfCurrentDisplay >= permissionCardItems.size) {
            indexOfCurrentDisplay = 0
        }

        return permissionCardItems[indexOfCurrentDisplay]
    }

    fun resetItems() {
        indexOfCurrentDisplay = -1
        permissionCardItems = arrayListOf()
    }
}
