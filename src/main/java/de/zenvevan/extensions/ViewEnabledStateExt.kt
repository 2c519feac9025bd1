package de.zenvevan.extensions

import android.view.View

/**
 * Enables or disables the view; its state drawable shows which.
 */
fun View.markEnabledState(enabled: Boolean) {
    isEnabled = enabled
}
