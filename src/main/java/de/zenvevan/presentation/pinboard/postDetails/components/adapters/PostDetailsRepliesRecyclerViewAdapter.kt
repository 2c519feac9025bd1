/*
 * Shows a post's replies: one PostReplyLayoutBinding row per PostItem, each given the shared
 * long-click listener.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.PostReplyLayoutBinding
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostDetailsRepliesRecyclerViewAdapter(
    private val longClickListener: (Any) -> Unit
): RecyclerView.Adapter<ViewHolder>() {

    /**
     * Empty until updateDataset is called, so the list shows no rows at first.
     */
    private var postReplies = arrayListOf<PostItem>()

    /**
     * Keeps the given list itself rather than a copy and rebinds every row; later changes to the
     * list show only after another notify.
     */
    fun updateDataset(postReplies: ArrayList<PostItem>) {
        this.postReplies = postReplies
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(
            PostReplyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The same long-click listener goes to every row.
        holder.bind(postReplies[position], longClickListener)
    }

    override fun getItemCount(): Int = postReplies.size
}
