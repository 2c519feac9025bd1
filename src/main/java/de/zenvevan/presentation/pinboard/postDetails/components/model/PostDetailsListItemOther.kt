/*
 * Row model for the POST_LIST_ITEM_OTHER entry in the post details list. Its ViewHolder fills
 * post_details_list_item_other_layout from the postItem it inherits from PostDetailsItem.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.PostDetailsListItemOtherLayoutBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

class PostDetailsListItemOther : PostDetailsItem() {
    override fun getViewHolderType() = ViewHolderType.POST_LIST_ITEM_OTHER

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<PostDetailsListItemOther, PostDetailsListItemOtherLayoutBinding>(parent, R.layout.post_details_list_item_other_layout) {
        override fun bind(item: PostDetailsListItemOther, clickListener: ((PostDetailsListItemOther) -> Unit)?, longClickListener: ((Any) -> Unit)?) {
            binding?.apply {
                // When postItem is null nothing is bound, so a recycled holder keeps the reply
                // view state and listeners of its previous item.
                item.postItem?.let {
                    postReplyTextView.updateVisibility(it.isOpen)
                    // A tap passes the whole row item, not the post, to the click listener. The
                    // long click listener goes on to setupForPostItem.
                    postReplyTextView.setOnClickListener { clickListener?.invoke(item) }
                    postReplyBaseView.setupForPostItem(it, longClickListener)
                }
            }
        }

        // Binding is done in the overload that takes the long click listener.
        override fun bind(item: PostDetailsListItemOther, clickListener: ((PostDetailsListItemOther) -> Unit)?) {
        }
    }
}
