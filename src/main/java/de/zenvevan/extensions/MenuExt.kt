/*
 * Tints every menu item icon with one color through changeColor; items without an icon are
 * skipped.
 */
package de.zenvevan.extensions

import android.view.Menu

import androidx.annotation.ColorInt
import androidx.core.view.children

fun Menu.changeIconsColor(@ColorInt color: Int) {
    children.forEach {
        it.icon?.changeColor(color)
    }
}
