/*
 * A compound view that inflates the pinboard profile layout into itself and offers setters for its
 * photo, name and date. Each setter writes straight to one child view. The binding stays public,
 * so callers can reach the other views, such as the photo select button.
 */
package de.zenvevan.presentation.pinboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.databinding.PinboardProfileLayoutBinding
import de.zenvevan.extensions.loadUrlImage

/**
 * Preview of how the profile appears on a post: photo with its select button, name and date.
 */
class PinboardProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this layout as its parent and attached at once, so no later addView is needed.
     */
    val binding: PinboardProfileLayoutBinding =
        PinboardProfileLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProfileImageUrl(url: String?) {
        binding.profileImageView.loadUrlImage(url)
    }

    fun setAuthorName(name: String?) {
        binding.profileNameTextView.text = name
    }

    fun setDateText(date: String?) {
        binding.profileDateTextView.text = date
    }
}
