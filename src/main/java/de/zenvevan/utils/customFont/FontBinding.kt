package de.zenvevan.utils.customFont

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Applies a font key to the views of the data-binding layouts, keeping their text style.
 */
object FontBinding {

    @JvmStatic
    fun bindCustomFont(textView: TextView, fontKey: String?) {
        val style = textView.typeface?.style ?: 0
        textView.typeface = FontLoader.getTypefaceUsingFontKey(fontKey, style)
    }

    @JvmStatic
    fun bindCustomHintFont(textInputLayout: TextInputLayout, fontKey: String?) {
        textInputLayout.typeface = FontLoader.getTypefaceUsingFontKey(fontKey, 0)
    }
}
