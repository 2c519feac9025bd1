/*
 * Shows one switch field of a server form with an error line under it, and keeps the Field's value
 * in step with the switch. The constructor builds the views and fills them through update before
 * it attaches the change listener, so the initial state is not reported as a change. Each toggle
 * writes the new value into field and then tells the listener, passing that same Field object.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.data.booking.Field

/**
 * A yes/no form field: a switch with the field's label. Switched on it sends "1", switched off
 * nothing, so a required switch must be on.
 */
@SuppressLint("ViewConstructor")
class FieldSwitchView(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?
) : LinearLayout(context), FieldViewCreator.FieldView {

    override var field: Field = field

    private val switch = SwitchCompat(context)
    private val errorTextView = TextView(context)

    init {
        orientation = VERTICAL
        errorTextView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_darker))
        addView(switch)
        addView(errorTextView)
        update(field)
        // Attached after update, so the initial isChecked does not fire it; a later update that
        // changes the checked state does fire it, which writes the value back and tells the
        // listener.
        switch.setOnCheckedChangeListener { _, _ ->
            this.field.value = getTypedValue()
            onValueUpdatedListener?.onUpdatedFieldValue(this.field, this)
        }
    }

    override fun getTypedValue(): String? = if (switch.isChecked) "1" else null

    override fun getView(): View = this

    override fun update(field: Field) {
        this.field = field
        switch.text = field.label
        switch.isEnabled = !field.disabled
        // Both "1" and "true" from the server count as on, and any other value, null included,
        // leaves the switch off; once the user toggles it, the value becomes "1" or null.
        switch.isChecked = field.value == "1" || field.value == "true"
        val errors = field.errors
        // Several errors are joined by commas, e.g. ["Required", "Too short"] gives "Required,Too
        // short"; null or empty hides the line.
        errorTextView.text = if (errors.isNullOrEmpty()) "" else TextUtils.join(",", errors)
        errorTextView.visibility = if (errors.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Reads the visibility that update set, so it reports the errors last passed in rather than
     * checking the value again.
     */
    override fun hasErrorsDisplayed(): Boolean = errorTextView.visibility == VISIBLE
}
