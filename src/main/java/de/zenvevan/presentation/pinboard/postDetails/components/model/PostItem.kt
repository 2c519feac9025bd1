/*
 * Turns Post data objects into serializable display items holding the text, a formatted date,
 * profile details, state flags and resource ids for colors and background. The single-post
 * createFor starts from a default PostItem, copies fields across, formats the date only when one
 * is present, and then picks the styling. The list overload runs each post through it in order.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.utils.UtilsDate
import java.io.Serializable

/**
 * Every parameter has a default, so createFor can build an empty PostItem and overwrite it;
 * textColor, dateTextColor and background hold resource ids that the views resolve later.
 */
class PostItem(
    var id: Int = 0,
    var text: String? = null,
    var postUpdatedDate: String? = null,
    var isProfileStaffMember: Boolean = false,
    var profileImageUrl: String? = null,
    var profileName: String? = null,
    var isOpen: Boolean = false,
    var isReportable: Boolean = false,
    var isClosable: Boolean = false,
    var isReported: Boolean = false,
    var textColor: Int = R.color.black_87_opacity,
    var dateTextColor: Int = R.color.black_60_opacity,
    var background: Int = R.drawable.post_bubble_default_background
) : Serializable {

    companion object {
        fun createFor(post: Post): PostItem {
            val postItem = PostItem()
            postItem.id = post.id
            postItem.text = post.text
            // A null postUpdatedDate on the post leaves the item's date null.
            post.postUpdatedDate?.let {
                postItem.postUpdatedDate = UtilsDate.getDateTimeFormatted(it)
            }
            postItem.isProfileStaffMember = post.isProfileStaffMember
            postItem.profileImageUrl = post.profileImageUrl
            postItem.profileName = post.profileName
            postItem.isOpen = post.isOpen
            postItem.isReportable = post.isReportable
            postItem.isClosable = post.isClosable
            postItem.isReported = post.isReported

            // isMine is checked first, so a user's own post that is also reported gets the mine
            // background and colors, while isReported is still copied as true.
            if (post.isMine) {
                postItem.textColor = R.color.color_on_primary
                postItem.dateTextColor = R.color.color_on_primary
                postItem.background = R.drawable.post_bubble_mine_background
            } else if (post.isReported) {
                postItem.background = R.drawable.post_bubble_reported_background
            }
            return postItem
        }

        fun createFor(posts: ArrayList<Post>?): ArrayList<PostItem> {
            val postItems = ArrayList<PostItem>()
            // A null list yields a new empty list, not null.
            if (posts == null) {
                return postItems
            }
            posts.forEach {
                postItems.add(createFor(it))
            }
            return postItems
        }
    }
}
