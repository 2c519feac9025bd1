package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup

/**
 * A view type of a generic list, implemented by an enum of the item family: it creates the view
 * holder and tells how many grid columns a row of its kind takes.
 */
interface GenericViewType<T> {
    fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *>

    fun computeSpanSize(totalNumberOfRows: Int): Int

    /**
     * The adapter's view type number: the position of the enum constant.
     */
    fun getOrdinal(): Int = (this as Enum<*>).ordinal
}

val GenericViewType<*>.ordinal: Int
    get() = getOrdinal()
