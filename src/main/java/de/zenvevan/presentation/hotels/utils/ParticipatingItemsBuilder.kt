/*
 * Builds the final list with the permission entry, if one is set, ahead of the grouped hotel
 * entries. The setters store the parts, and rebuildItems joins them.
 */
package de.zenvevan.presentation.hotels.utils

import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingItemsBuilder {
    private var permissionItem: ParticipatingItem? = null
    private var groupedHotelsItems: ArrayList<ParticipatingItem>? = null

    private var items: ArrayList<ParticipatingItem> = arrayListOf()

    fun setPermissionItem(permission: ParticipatingItem?) {
        this.permissionItem = permission
    }

    fun setGroupedHotelsItems(groupedItems: ArrayList<ParticipatingItem>) {
        this.groupedHotelsItems = groupedItems
    }

    fun rebuildItems(): ArrayList<ParticipatingItem> {
        // A new list on each call keeps repeated rebuilds from duplicating entries and leaves
        // lists returned earlier unchanged.
        items = arrayListOf()

        addPermissionItem()
        addHotelGroupsItems()

        return items
    }

    private fun addPermissionItem() {
        permissionItem?.let { items.add(it) }
    }

    private fun addHotelGroupsItems() {
        groupedHotelsItems?.let { items.addAll(it) }
    }
}
