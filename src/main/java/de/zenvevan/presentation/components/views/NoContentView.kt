package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import de.zenvevan.R
import de.zenvevan.databinding.NoContentViewBinding

/**
 * A custom view showing an image and a text when there is no content.
 */
class NoContentView : FrameLayout {

    private lateinit var binding: NoContentViewBinding

    /**
     * Could be used programmatically
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Constructor that is called when inflating a view from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Constructor with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Perform view inflation and initialization.
     */
    private fun init() {
        binding = NoContentViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Load default view.
     */
    fun loadDefaultView() {
        // Uses the no-favorites message with the default image.
        loadViewWithDefaultImageAndText(context.getString(R.string.no_favorites_message))
    }

    /**
     * Load view with given text and no image displayed.
     * @param text text to display
     */
    fun loadViewOnlyWithText(text: String?) {
        loadViewWithDefaultImageAndText(text)
        // Must come after the call above, because that call sets the image back to VISIBLE.
        binding.noContentImageView.visibility = View.GONE
    }

    /**
     * Load view with given text and default image.
     * @param text text to display
     */
    fun loadViewWithDefaultImageAndText(text: String?) {
        loadViewWithCustomImageAndText(R.drawable.favorite_large, text)
    }

    /**
     * Load view with given text and custom image displayed.
     * @param text text to display
     */
    fun loadViewWithCustomImageAndText(imageResource: Int, text: String?) {
        // Resets the visibility so the image shows again after an earlier loadViewOnlyWithText
        // call.
        binding.noContentImageView.visibility = View.VISIBLE
        binding.noContentImageView.setImageResource(imageResource)
        binding.noContentTextView.text = text
    }
}
