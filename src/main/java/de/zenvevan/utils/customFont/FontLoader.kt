package de.zenvevan.utils.customFont

import android.graphics.Typeface

/**
 * Turns a font key (the value of R.string.font_default and the like) into a typeface. A key is a
 * font family name the system knows, such as "sans-serif".
 */
object FontLoader {

    @JvmStatic
    fun getTypefaceUsingFontKey(fontKey: String?, style: Int): Typeface =
        Typeface.create(fontKey, style)
}
