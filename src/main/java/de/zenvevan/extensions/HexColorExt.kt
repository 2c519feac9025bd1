package de.zenvevan.extensions

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * The colour of a server hex string such as "#1E5AA8" or "1E5AA8" (#AARRGGBB works as well).
 */
@ColorInt
fun String.parseHexColor(): Int = Color.parseColor(if (startsWith("#")) this else "#$this")
