package de.zenvevan.extensions

import androidx.core.graphics.ColorUtils

/**
 * True for a colour on which light text reads better than dark text.
 */
fun Int.isDarkColor(): Boolean = ColorUtils.calculateLuminance(this) < 0.5
