/*
 * Adapter for the post-detail list: it hands the generic base the PostDetailsItem view types and
 * binds each holder with both listeners.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.RecyclerViewAdapterGeneric

class PostDetailsRecyclerViewAdapter(
    items: List<PostDetailsItem> = listOf(),
    var clickListener: ((PostDetailsItem) -> Unit)? = null,
    var longClickListener: (Any) -> Unit,
): RecyclerViewAdapterGeneric<PostDetailsItem, GenericViewHolder<PostDetailsItem, *>>(items, clickListener) {

    /**
     * values() is typed as Array<ViewHolderType>, so the cast is needed to match the base
     * signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getEnumViewTypes(): Array<GenericViewType<*>> =
        PostDetailsItem.ViewHolderType.values() as Array<GenericViewType<*>>

    override fun onBindViewHolder(
        holder: GenericViewHolder<PostDetailsItem, *>,
        position: Int) {
        // The long-click listener is passed on to each holder in addition to the click listener
        // the base class already receives.
        holder.bind(items[position], clickListener, longClickListener)
    }
}
