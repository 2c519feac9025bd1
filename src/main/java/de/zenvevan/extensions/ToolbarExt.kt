package de.zenvevan.extensions

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

/**
 * Shows the menu on the toolbar in place of any earlier one; its item clicks go to listener.
 */
fun Toolbar.addMenu(@MenuRes menuResId: Int, listener: Toolbar.OnMenuItemClickListener) {
    menu.clear()
    inflateMenu(menuResId)
    setOnMenuItemClickListener(listener)
}
