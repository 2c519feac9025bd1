/*
 * Turns hotel groups and permission state into ParticipatingItem entries. createItems flattens the
 * groups into one ordered list, and createPermissionItem separately builds a permission card entry
 * or returns null.
 */
package de.zenvevan.presentation.hotels.utils

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.hotel.HotelsGroup
import de.zenvevan.presentation.hotels.ParticipatingItem
import de.zenvevan.presentation.hotels.items.ParticipatingGroupDividerItem
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.presentation.hotels.items.ParticipatingPermissionItem
import de.zenvevan.presentation.hotels.items.ParticipatingStickyHeaderItem
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

class ParticipatingItemFactory {

    /**
     * Returns null when the configurator finds no permission card to display, so callers must
     * allow for a missing entry.
     */
    fun createPermissionItem(permissionRequestUtils: PermissionRequestContainer): ParticipatingItem? {
        val permissionItem = PermissionCardConfigurator(
            permissionRequestUtils,
            "Participating Hotels",
        ).retrieveDisplayedPermissionItem() ?: return null
        return ParticipatingPermissionItem(permissionItem)
    }

    /**
     * Example: group A with two venues and group B with none give header A, hotel, hotel, divider,
     * header B, divider, which is six items. An empty groups list gives an empty result.
     */
    fun createItems(groups: ArrayList<HotelsGroup>): ArrayList<ParticipatingItem> {
        val items = arrayListOf<ParticipatingItem>()

        for (group in groups) {
            items.add(createHeaderItem(group))

            for (hotel in group.venues) {
                items.add(createHotelItem(hotel))
            }

            items.add(ParticipatingGroupDividerItem())
        }

        return items
    }

    private fun createHeaderItem(hotelsGroup: HotelsGroup): ParticipatingStickyHeaderItem {
        return ParticipatingStickyHeaderItem(
            title = hotelsGroup.title,
            subtitle = hotelsGroup.subtitle
        )
    }

    private fun createHotelItem(hotel: Hotel): ParticipatingHotelItem {
        return ParticipatingHotelItem(
            imageUrl = hotel.icon?.twoToOne_L,
            title = hotel.title,
            subtitle = hotel.locality,
            hotel = hotel
        )
    }
}
