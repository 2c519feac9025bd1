/*
 * A hint box that inflates its layout into itself; setUpLayout sets the text and the background,
 * and hides the whole view when the text is null or empty.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import de.zenvevan.databinding.RectangularHintLayoutBinding

/**
 * A hint or warning text on a rectangular background. Hidden while it has no text.
 */
class RectangularHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RectangularHintLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpLayout(text: String?, @DrawableRes backgroundResId: Int) {
        binding.hintTextView.text = text
        binding.root.setBackgroundResource(backgroundResId)
        // GONE rather than INVISIBLE, so an empty hint takes no space in the layout.
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
