/*
 * Builds one reply row: the profile name, a profile image loaded from its URL, a staff badge shown
 * only for staff members, and a nested post bubble. The layout is inflated at construction.
 * setupForPostItem fills the header and hands text, styling and long-click handling to the bubble
 * view.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.PostReplyBaseLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostReplyBaseView : LinearLayout {

    lateinit var binding: PostReplyBaseLayoutBinding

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
        binding = PostReplyBaseLayoutBinding.inflate(inflater, this, true)
    }

    fun setupForPostItem(postItem: PostItem, longClickListener: ((Any) -> Unit)?) {
        with(binding) {
            profileNameTextView.text = postItem.profileName
            profileImageView.loadUrlImage(postItem.profileImageUrl)
            staffMemberImageView.updateVisibility(postItem.isProfileStaffMember)
            // The same listener is forwarded, so a long press on the bubble reports this row's
            // item.
            postBubbleView.setupForPostItem(postItem, longClickListener)
        }
    }
}
