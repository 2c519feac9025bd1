/*
 * Flattens posts grouped by date into one ordered list of adapter rows. Each group emits a date
 * row, then a pair of rows for every post: the post itself and a row holding its answers. Both
 * rows in the pair use the "Mine" or "Other" variant according to post.isMine. Output order
 * follows the order of the input pairs and of each post list.
 */
package de.zenvevan.presentation.pinboard.postDetails.utils

import de.zenvevan.data.Post
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsDateItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostDetailsItemsFactory {

    private fun createPostDateItem(postDate: String): PostDetailsItem {
        return PostDetailsDateItem(postDate)
    }

    private fun createPostDetailsItem(post: Post): PostDetailsItem {
        return if (post.isMine) {
            PostDetailsListItemMine().apply {
                postItem = PostItem.createFor(post)
            }
        } else {
            PostDetailsListItemOther().apply {
                postItem = PostItem.createFor(post)
            }
        }
    }

    private fun createPostDetailsRepliesListItem(post: Post): PostDetailsItem {
        // The replies row's variant follows the parent post's isMine, not that of each individual
        // answer.
        return if (post.isMine) {
            PostDetailsRepliesListItemMine().apply {
                postItems = PostItem.createFor(post.answers)
            }
        } else {
            PostDetailsRepliesListItemOther().apply {
                postItems = PostItem.createFor(post.answers)
            }
        }
    }

    fun buildPostItems(postsGrouped: ArrayList<Pair<String, List<Post>>>): ArrayList<PostDetailsItem> {
        val items = ArrayList<PostDetailsItem>()
        for ((postDate, posts) in postsGrouped) {
            items.add(createPostDateItem(postDate))
            for (post in posts) {
                // Each post always yields exactly two rows, even when its answers list is empty,
                // so a group of n posts produces 2n+1 rows. For example, two groups with 1 and 3
                // posts give 3 + 7 = 10 rows.
                val itemWithRepliesList = listOf(createPostDetailsItem(post), createPostDetailsRepliesListItem(post))
                items.addAll(itemWithRepliesList)
            }
        }
        return items
    }
}
