package de.zenvevan.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import de.zenvevan.R

/**
 * The text colour of a form field: grey when [disabled], the usual text colour otherwise.
 */
@ColorInt
fun Context.getFieldDisabledColorOrDefault(disabled: Boolean?): Int =
    ContextCompat.getColor(this, if (disabled == true) R.color.field_disabled_text else R.color.black_87_opacity)

fun TextView.setFieldDisabledColorOrDefault(disabled: Boolean?) {
    setTextColor(context.getFieldDisabledColorOrDefault(disabled))
}

/**
 * A disabled field's control takes no input.
 */
fun View.markDisabledStatus(disabled: Boolean?) {
    isEnabled = disabled != true
}
