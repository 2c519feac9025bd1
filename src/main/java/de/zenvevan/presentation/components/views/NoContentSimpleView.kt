package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.NoContentSimpleLayoutBinding

/**
 * Unlike NoContentView, this view has no text-only mode and never changes the image's visibility.
 */
class NoContentSimpleView : LinearLayout {

    private lateinit var binding: NoContentSimpleLayoutBinding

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
        // attachToRoot is true, so the layout is added directly under this view.
        binding = NoContentSimpleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Load view with given text and custom image.
     */
    fun loadViewWithCustomImageAndText(imageResource: Int, text: String?) {
        // imageResource is a drawable resource id.
        binding.noContentImageView.setImageResource(imageResource)
        binding.noContentTextView.text = text
    }
}
