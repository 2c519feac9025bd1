/*
 * A free-text form field built in code: a label, an edit text and an error line. The input type is
 * fixed once from the field type. After update shows the initial field, a text watcher copies each
 * edit into the current field and notifies the listener; later calls to update refresh the label,
 * the enabled state, the errors and, when it differs, the text.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.data.booking.Field

/**
 * A text input for a form field: its label, the text (digits only for "number", an e-mail keyboard
 * for "email") and the server's errors for it.
 */
@SuppressLint("ViewConstructor")
class FieldEditTextView(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?
) : LinearLayout(context), FieldViewCreator.FieldView {

    override var field: Field = field

    private val labelTextView = TextView(context)
    private val editText = EditText(context)
    private val errorTextView = TextView(context)

    init {
        orientation = VERTICAL
        errorTextView.setTextColor(ContextCompat.getColor(context, R.color.color_primary_darker))
        addView(labelTextView)
        addView(editText)
        addView(errorTextView)
        // Unknown types, null included, fall back to plain text, and "confirmation_email" gets the
        // e-mail keyboard too.
        editText.inputType = when (field.type) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "email", "confirmation_email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
        // Called before the watcher is added, so filling in the initial value reports no change to
        // the listener.
        update(field)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Uses the field property, not the constructor parameter, so edits land in the
                // field most recently passed to update.
                this@FieldEditTextView.field.value = s?.toString()
                onValueUpdatedListener?.onUpdatedFieldValue(this@FieldEditTextView.field, this@FieldEditTextView)
            }
        })
    }

    override fun getTypedValue(): String = editText.text.toString()

    override fun getView(): View = this

    /**
     * Shows the field's label and errors; the text is replaced only when the field brings a value
     * other than the one typed.
     */
    override fun update(field: Field) {
        this.field = field
        labelTextView.text = field.label
        editText.isEnabled = !field.disabled
        val value = field.value
        // setText fires the watcher, so a value replaced here reaches the listener as if it were
        // an edit; a null value keeps the typed text.
        if (value != null && value != editText.text.toString()) {
            editText.setText(value)
        }
        val errors = field.errors
        errorTextView.text = if (errors.isNullOrEmpty()) "" else TextUtils.join(",", errors)
        errorTextView.visibility = if (errors.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun hasErrorsDisplayed(): Boolean = errorTextView.visibility == VISIBLE
}
