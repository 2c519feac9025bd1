/*
 * Shows the list of participating items in a RecyclerView through the generic base adapter, which
 * takes the items and an optional click callback; view holders come from the
 * ParticipatingItem.ViewHolderType enum.
 */
package de.zenvevan.presentation.hotels

import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.RecyclerViewAdapterGeneric

class ParticipatingHotelsAdapter(
    items: List<ParticipatingItem> = emptyList(),
    clickListener: ((ParticipatingItem) -> Unit)? = null
) : RecyclerViewAdapterGeneric<ParticipatingItem, GenericViewHolder<ParticipatingItem, *>>(items, clickListener) {

    /**
     * JVM arrays are covariant, so this cast of the enum array succeeds at runtime even though the
     * compiler cannot check it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getEnumViewTypes(): Array<GenericViewType<*>> =
        ParticipatingItem.ViewHolderType.values() as Array<GenericViewType<*>>
}
