/*
 * The setters only store a value, replacing the previous one. rebuildItems builds a fresh list
 * from the current state on every call, so the setters can be called in any order and as often as
 * needed. Setting a section to null removes it from the next rebuild.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile

/**
 * Keeps the latest item of each home section and lays them out in screen order: header,
 * permission card, daily list, tiles, imprint. A null section is left out.
 */
class HomeItemsBuilder {
    private var headerItem: HomeItemHotelImage? = null
    private var permissionItem: HomeItemPermission? = null
    private var dailyListItem: HomeItemDailyList? = null
    private var homePageTilesItems: List<HomeItemTile> = emptyList()
    private var imprintItem: HomeItemImprint? = null

    fun setHeaderItem(item: HomeItemHotelImage?) {
        headerItem = item
    }

    fun setPermissionItem(item: HomeItemPermission?) {
        permissionItem = item
    }

    fun setDailyListItem(item: HomeItemDailyList?) {
        dailyListItem = item
    }

    fun setHomePageTilesItems(items: List<HomeItemTile>) {
        homePageTilesItems = items
    }

    fun setImprintItem(item: HomeItemImprint?) {
        imprintItem = item
    }

    /**
     * With a header and an imprint, no permission or daily list, and three tiles, the result is
     * header, the three tiles, then imprint: five items. An empty tile list adds nothing.
     */
    fun rebuildItems(): List<HomeItem> = listOfNotNull(headerItem, permissionItem, dailyListItem) +
        homePageTilesItems + listOfNotNull(imprintItem)
}
