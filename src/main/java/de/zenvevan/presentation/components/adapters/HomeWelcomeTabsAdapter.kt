/*
 * Adapts HomeItem values through the generic RecyclerView adapter, taking its view types from the
 * HomeItem.ViewHolderType enum. By default the list is empty and there is no click listener.
 */
package de.zenvevan.presentation.components.adapters

class HomeWelcomeTabsAdapter(
    items: List<HomeItem> = emptyList(),
    clickListener: ((HomeItem) -> Unit)? = null
): RecyclerViewAdapterGeneric<HomeItem, GenericViewHolder<HomeItem, *>>(items, clickListener) {
    @Suppress("UNCHECKED_CAST")
    override fun getEnumViewTypes(): Array<GenericViewType<*>> =
        HomeItem.ViewHolderType.values() as Array<GenericViewType<*>>
}
