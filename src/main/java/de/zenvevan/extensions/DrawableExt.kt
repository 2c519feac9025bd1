package de.zenvevan.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Tints this drawable with the colour, in place.
 */
fun Drawable.changeColor(@ColorInt color: Int) {
    mutate().setTint(color)
}
