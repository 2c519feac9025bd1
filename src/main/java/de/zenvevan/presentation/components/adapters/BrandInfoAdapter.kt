/*
 * Lists BrandInfoItem rows through the generic RecyclerView adapter. It supplies the row types
 * from BrandInfoItem.ViewHolderType and can tell whether an image header is present.
 */
package de.zenvevan.presentation.components.adapters

class BrandInfoAdapter(
    items: List<BrandInfoItem> = emptyList(),
    clickListener: (BrandInfoItem) -> Unit
) : RecyclerViewAdapterGeneric<BrandInfoItem, GenericViewHolder<BrandInfoItem, *>>(items, clickListener) {

    override fun getEnumViewTypes(): Array<GenericViewType<*>> {
        @Suppress("UNCHECKED_CAST")
        return BrandInfoItem.ViewHolderType.values() as Array<GenericViewType<*>>
    }

    /**
     * Compares ordinals, so this is true when any item uses the HEADER_IMAGE row type, and false
     * for an empty list.
     */
    fun hasImageHeaderItem() =  items.any { it.viewHolderType.ordinal == BrandInfoItem.ViewHolderType.HEADER_IMAGE.ordinal }
}
