/*
 * Each home row kind maps to its view holder and to a span size for a grid. The constant's
 * ordinal, read through GenericViewType.getOrdinal, is the adapter's view type number. The adapter
 * therefore creates a holder by looking up the constant for that number and calling
 * createViewHolder.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile

/**
 * A row of the home screen: the hotel header, the permission card, the daily list, the tiles and
 * the imprint. Tiles take one grid column each, every other row the whole width.
 */
abstract class HomeItem : GenericItem() {

    /**
     * Ordinals act as view type numbers, so inserting or reordering constants changes the numbers
     * of those after them.
     */
    enum class ViewHolderType : GenericViewType<ViewHolderType> {
        HEADER_IMAGE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemHotelImage.ViewHolder(parent)

            // Returning totalNumberOfRows unchanged makes the row span all of it, for example 2 of
            // 2 columns.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        PERMISSION_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemPermission.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        DAILY_LIST {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemDailyList.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        ITEM_TILE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemTile.ViewHolder(parent)

            // With a 2-wide grid, two tiles sit side by side in one row.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = 1
        },
        ITEM_IMAGE_TILE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemImageTileNavigationAction.ViewHolder(parent)

            // Image tiles also span 1, so an image tile and a plain tile can share a row.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = 1
        },
        IMPRINT {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = HomeItemImprint.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
    }
}
