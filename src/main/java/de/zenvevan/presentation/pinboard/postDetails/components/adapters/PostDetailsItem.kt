/*
 * Base for the rows of the post-detail list: each row holds an optional main PostItem plus a list
 * of further PostItems. The nested enum maps each row kind to the view holder that draws it and to
 * its grid span.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import android.view.ViewGroup

import de.zenvevan.presentation.components.adapters.GenericItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsDateItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

abstract class PostDetailsItem: GenericItem() {
    var postItem: PostItem? = null
    var postItems: ArrayList<PostItem> = arrayListOf()

    /**
     * Builds a new list on each read, with the main item first and then postItems. For example, a
     * set postItem and two replies give three entries, while a null postItem gives only the two
     * replies.
     */
    val flatItems: ArrayList<PostItem>
        get() {
            val result = arrayListOf<PostItem>()

            postItem?.let { result.add(it) }
            result.addAll(postItems)

            return result
        }

    /**
     * The adapter loads these values through getEnumViewTypes.
     */
    enum class ViewHolderType : GenericViewType<ViewHolderType> {
        POST_LIST_DATE_ITEM {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                PostDetailsDateItem.ViewHolder(parent)

            // Every type returns the full row count as its span, so each row fills the whole
            // width; for example, 3 gives 3.
            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        POST_LIST_ITEM_OTHER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                PostDetailsListItemOther.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        POST_LIST_ITEM_MINE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                PostDetailsListItemMine.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        POST_LIST_ITEM_REPLIES_OTHER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                PostDetailsRepliesListItemOther.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        },
        POST_LIST_ITEM_REPLIES_MINE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                PostDetailsRepliesListItemMine.ViewHolder(parent)

            override fun computeSpanSize(totalNumberOfRows: Int): Int = totalNumberOfRows
        }
    }
}
