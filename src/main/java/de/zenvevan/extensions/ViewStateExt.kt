package de.zenvevan.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import de.zenvevan.R

/**
 * Disables the view when disabled is true; null counts as enabled.
 */
fun View.markDisabledStatus(disabled: Boolean?) {
    markEnabledState(disabled != true)
}

/**
 * Enables or disables the view and dims it while disabled.
 */
fun View.markEnabledState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/**
 * The colour of a disabled form field when disabled is true, the field's default colour otherwise.
 */
@ColorInt
fun Context.getFieldDisabledColorOrDefault(disabled: Boolean?): Int =
    ContextCompat.getColor(this, if (disabled == true) R.color.field_disabled else R.color.font_gray_dark)

/**
 * Paints the text in the disabled or the default field colour.
 */
fun TextView.setFieldDisabledColorOrDefault(disabled: Boolean?) {
    setTextColor(context.getFieldDisabledColorOrDefault(disabled))
}

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    updateVisibility(!text.isNullOrEmpty())
}
