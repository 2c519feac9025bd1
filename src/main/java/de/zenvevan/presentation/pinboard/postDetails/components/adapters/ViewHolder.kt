/*
 * Holds one reply row and passes its PostItem and the long-click listener on to the row's
 * postReplyBaseView.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.PostReplyLayoutBinding
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class ViewHolder(val binding: PostReplyLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: PostItem,
        longClickListener: (Any) -> Unit
    ) {
        binding.postReplyBaseView.setupForPostItem(item, longClickListener)
    }
}
