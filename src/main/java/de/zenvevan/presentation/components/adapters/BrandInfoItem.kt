package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemHeader
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown

/**
 * A row of the brand info screen. The list is sorted by view type, so the constants' order is the
 * order on screen: header image, stay countdown, nodes, imprint.
 */
abstract class BrandInfoItem : GenericItem() {

    enum class ViewHolderType : GenericViewType<ViewHolderType> {
        HEADER_IMAGE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemHeader.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        STAY_COUNT_DOWN {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemStayCountDown.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        ITEM_NODE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemNode.ViewHolder(parent)

            // Nodes are tiles, one column each.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = 1
        },
        IMPRINT {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoImprint.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
    }
}
