/*
 * Base type for every row in the participating-hotels list; its enum maps each kind of row to a
 * view holder and a grid span. HOTEL_ITEM is the only kind that takes a single cell; the
 * permission, sticky header and divider kinds span the full row count passed in, so they stretch
 * across the grid.
 */
package de.zenvevan.presentation.hotels

import android.view.ViewGroup
import de.zenvevan.presentation.components.adapters.GenericItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.hotels.items.ParticipatingGroupDividerItem
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.presentation.hotels.items.ParticipatingPermissionItem
import de.zenvevan.presentation.hotels.items.ParticipatingStickyHeaderItem

abstract class ParticipatingItem : GenericItem() {

    enum class ViewHolderType : GenericViewType<ViewHolderType> {
        PERMISSION_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = ParticipatingPermissionItem.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        },
        STICKY_HEADER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = ParticipatingStickyHeaderItem.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        },
        HOTEL_ITEM {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = ParticipatingHotelItem.ViewHolder(parent)

            // With totalNumberOfRows 3, a sticky header takes all 3 cells and three hotel items
            // share the next row.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = 1
        },
        GROUP_DIVIDER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = ParticipatingGroupDividerItem.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        };

        /**
         * Returns the position of the constant in its declaration, so reordering the constants
         * changes the number each type reports.
         */
        override fun getOrdinal(): Int = ordinal

    }

}
