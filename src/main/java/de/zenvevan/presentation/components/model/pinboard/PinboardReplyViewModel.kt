/*
 * Holds the display data of one pinboard reply. createForPost copies the shown fields of a Post
 * into it.
 */
package de.zenvevan.presentation.components.model.pinboard

import androidx.annotation.ColorRes
import de.zenvevan.R
import de.zenvevan.data.Post
import org.joda.time.DateTime

class PinboardReplyViewModel(
    var id: Int = 0,
    var isProfileStaffMember: Boolean = false,
    var profileImageUrl: String? = null,
    var isReportable: Boolean = false,
    var text: String? = null,
    var postUpdatedDate: DateTime? = null,
    var profileName: String? = null,
    var answers: ArrayList<Post>? = null,
    @ColorRes var backgroundColor: Int = R.color.color_primary,
    @ColorRes var textColor: Int = R.color.color_on_primary) {


    companion object {

        /**
         * The profile image URL stays null, and the colours keep their defaults of primary
         * background and on-primary text. Callers must set these themselves if they need other
         * values.
         */
        fun createForPost(post: Post): PinboardReplyViewModel {
            return PinboardReplyViewModel(
                id = post.id,
                isProfileStaffMember = post.isProfileStaffMember,
                isReportable = post.isReportable,
                text = post.text,
                postUpdatedDate = post.postUpdatedDate,
                profileName = post.profileName,
                answers = post.answers
            )
        }
    }
}
