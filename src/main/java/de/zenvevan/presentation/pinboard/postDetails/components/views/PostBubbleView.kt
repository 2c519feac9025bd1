/*
 * Custom LinearLayout that inflates the post bubble layout into itself when it is built and fills
 * it from a PostItem. Every constructor calls init, so binding is set before setupForPostItem can
 * run. setupForPostItem sets the text and date, resolves the item's color and drawable ids through
 * ApplicationProvider.context(), and shows the reported label according to isReported. It also
 * installs a long-click handler that passes the item on.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.zenvevan.databinding.PostBubbleLayoutBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem
import de.zenvevan.utils.ApplicationProvider

class PostBubbleView : LinearLayout {

    lateinit var binding: PostBubbleLayoutBinding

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
        // With attachToRoot true, the inflated layout becomes a child of this view.
        binding = PostBubbleLayoutBinding.inflate(inflater, this, true)
    }

    fun setupForPostItem(postItem: PostItem, longClickListener: ((Any) -> Unit)?) {
        binding.postTextTextView.text = postItem.text
        binding.postTextTextView.setTextColor(ContextCompat.getColor(ApplicationProvider.context(), postItem.textColor))
        binding.postDateTextView.text = postItem.postUpdatedDate
        binding.postDateTextView.setTextColor(ContextCompat.getColor(ApplicationProvider.context(), postItem.dateTextColor))
        binding.postBubbleLayout.background = ContextCompat.getDrawable(ApplicationProvider.context(), postItem.background)
        with(binding.postReportedTextView) { updateVisibility(postItem.isReported) }
        // Each call replaces the previous handler. It returns true, so the long click is consumed
        // even when longClickListener is null.
        binding.postBubbleLayout.setOnLongClickListener {
            longClickListener?.invoke(postItem)
            return@setOnLongClickListener true
        }
    }
}
