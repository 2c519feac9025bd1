/*
 * Row model for the POST_LIST_ITEM_REPLIES_MINE entry in the post details list. Its ViewHolder
 * hands the item's postItems to the replies view in post_details_replies_list_mine_layout.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.PostDetailsRepliesListMineLayoutBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

class PostDetailsRepliesListItemMine: PostDetailsItem() {
    override fun getViewHolderType() = ViewHolderType.POST_LIST_ITEM_REPLIES_MINE

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<PostDetailsRepliesListItemMine, PostDetailsRepliesListMineLayoutBinding>(parent, R.layout.post_details_replies_list_mine_layout) {
        override fun bind(item: PostDetailsRepliesListItemMine, clickListener: ((PostDetailsRepliesListItemMine) -> Unit)?, longClickListener: ((Any) -> Unit)?) {
            binding?.apply {
                // Only the long click listener reaches the replies, and the click listener goes
                // unused. Nothing is bound when binding is null.
                postRepliesListView.setupForPostItemsList(item.postItems, longClickListener)
            }
        }

        // Binding is done in the overload that takes the long click listener.
        override fun bind(item: PostDetailsRepliesListItemMine, clickListener: ((PostDetailsRepliesListItemMine) -> Unit)?) {
        }
    }
}
