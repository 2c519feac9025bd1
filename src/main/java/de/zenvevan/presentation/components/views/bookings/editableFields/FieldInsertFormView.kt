package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import de.zenvevan.data.booking.Field

/**
 * A yes/no form field ("insert_form") that, switched off, holds more fields below it: the caller
 * loads them, inserts them and displays them, and clears them when the switch goes on again. Its
 * value is "true" or "false".
 */
@SuppressLint("ViewConstructor")
class FieldInsertFormView(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?
) : LinearLayout(context), FieldViewCreator.FieldView {

    override var field: Field = field

    /**
     * The inserted field views by field id, in insertion order.
     */
    val fields = LinkedHashMap<String, FieldViewCreator.FieldView>()

    private val switch = SwitchCompat(context)
    private val additionalFieldsLayout = LinearLayout(context)

    init {
        orientation = VERTICAL
        additionalFieldsLayout.orientation = VERTICAL
        additionalFieldsLayout.visibility = GONE
        addView(switch)
        addView(additionalFieldsLayout)
        update(field)
        switch.setOnCheckedChangeListener { _, _ ->
            this.field.value = getTypedValue()
            onValueUpdatedListener?.onUpdatedFieldValue(this.field, this)
        }
    }

    override fun getTypedValue(): String = switch.isChecked.toString()

    override fun getView(): View = this

    override fun update(field: Field) {
        this.field = field
        switch.text = field.label
        switch.isEnabled = !field.disabled
        switch.isChecked = field.value != "false" && field.value != "0"
    }

    override fun hasErrorsDisplayed(): Boolean = fields.values.any { it.hasErrorsDisplayed() }

    fun insertAdditionalField(fieldId: String, fieldView: FieldViewCreator.FieldView) {
        fields.remove(fieldId)?.let { additionalFieldsLayout.removeView(it.view) }
        fields[fieldId] = fieldView
        additionalFieldsLayout.addView(fieldView.view)
    }

    fun displayAdditionalFields() {
        additionalFieldsLayout.visibility = if (fields.isEmpty()) GONE else VISIBLE
    }

    fun clearAdditionalFields() {
        fields.clear()
        additionalFieldsLayout.removeAllViews()
        additionalFieldsLayout.visibility = GONE
    }
}
