/*
 * Row model for a date in the post details list. getViewHolderType tells the list which holder to
 * create, and the nested ViewHolder inflates post_details_date_layout and writes the date string
 * into it.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.PostDetailsDateLayoutBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

class PostDetailsDateItem(
    val date: String
) : PostDetailsItem() {
    override fun getViewHolderType() = ViewHolderType.POST_LIST_DATE_ITEM

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<PostDetailsDateItem, PostDetailsDateLayoutBinding>(parent, R.layout.post_details_date_layout) {
        override fun bind(item: PostDetailsDateItem, clickListener: ((PostDetailsDateItem) -> Unit)?, longClickListener: ((Any) -> Unit)?) {
            // Both listeners are ignored, so a date row reacts to no taps. Nothing is written when
            // binding is null.
            binding?.postDateTextView?.text = item.date
        }

        // Binding is done in the overload that takes the long click listener.
        override fun bind(item: PostDetailsDateItem, clickListener: ((PostDetailsDateItem) -> Unit)?) {
        }
    }
}
