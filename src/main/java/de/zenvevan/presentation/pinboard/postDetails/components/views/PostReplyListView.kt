/*
 * Shows reply items in a RecyclerView and caps the list until the see-more button is pressed. Each
 * call to setupForPostItemsList creates a new adapter and layout manager, wires the button, and
 * pushes either a truncated list or the full one. seeMorePressed lives on the view, so once it is
 * set, later setups on the same view show the full list.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.databinding.PostRepliesListLayoutBinding
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsRepliesRecyclerViewAdapter
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostReplyListView : LinearLayout {

    lateinit var binding: PostRepliesListLayoutBinding
    /**
     * Once true it stays true, because nothing shown here resets it.
     */
    var seeMorePressed = false

    private companion object {
        /**
         * Example: five items show the first three with the button visible, while exactly three
         * items show all three with the button gone.
         */
        private const val BEFORE_SEE_MORE_VISIBLE_LIMIT = 3
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        binding = PostRepliesListLayoutBinding.inflate(inflater, this, true)
    }

    fun setupForPostItemsList(postItems: ArrayList<PostItem>, longClickListener: ((Any) -> Unit)?) {
        // The adapter's callback forwards the item to longClickListener, and it does nothing when
        // that listener is null.
        val adapter = PostDetailsRepliesRecyclerViewAdapter { longClickListener?.invoke(it) }
        with(binding) {
            postRepliesLayout.layoutManager = LinearLayoutManager(root.context)
            postRepliesLayout.adapter = adapter
            // The click closure captures this adapter and list, so pressing the button expands the
            // list from the latest setup.
            postRepliesSeeMore.setOnClickListener {
                seeMoreClicked(adapter, postItems)
            }
        }
        adapter.updateDataset(getDisplayedItems(postItems))
    }

    private fun getDisplayedItems(postItems: ArrayList<PostItem>) =
        if (postItems.size > BEFORE_SEE_MORE_VISIBLE_LIMIT && !seeMorePressed) {
            ArrayList<PostItem>().apply {
                // addAll copies the first three items into a new list. Choosing a branch also sets
                // the button's visibility as a side effect.
                this.addAll(postItems.subList(0, BEFORE_SEE_MORE_VISIBLE_LIMIT))
                binding.postRepliesSeeMore.visibility = View.VISIBLE
            }
        } else {
            binding.postRepliesSeeMore.visibility = View.GONE
            postItems
        }

    private fun seeMoreClicked(adapter: PostDetailsRepliesRecyclerViewAdapter, postItems: ArrayList<PostItem>) {
        // The flag is set before the update, so any later setupForPostItemsList stays expanded.
        seeMorePressed = true
        adapter.updateDataset(postItems)
        binding.postRepliesSeeMore.visibility = View.GONE
    }
}
