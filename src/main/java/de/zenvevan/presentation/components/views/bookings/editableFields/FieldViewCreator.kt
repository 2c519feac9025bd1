package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.isStartsAtField

/**
 * Makes the view of a form field from its type.
 */
object FieldViewCreator {

    /**
     * A view showing one field of a server form, telling the listener of the user's changes.
     */
    interface FieldView : FieldViewValues {
        var field: Field
        val onValueUpdatedListener: FieldValueUpdatedListener?
        fun update(field: Field)
        fun hasErrorsDisplayed(): Boolean
    }

    /**
     * Dates and times get a date and time picker, headings a heading, single choices a list of
     * radio buttons ("radio", table and area choices) or a dialog ("select"), switches a switch,
     * a switch with more fields below ("insert_form") a FieldInsertFormView, the cart of an order
     * form ("shopping_cart") a FieldShoppingCart; every other field is a text input.
     */
    fun with(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener? = null,
        quantityAdjustedListener: FieldShoppingCart.QuantityAdjustedListener? = null
    ): FieldView {
        if (field.isStartsAtField()) return FieldDateTimeView(context, field, listener)
        return when (field.type) {
            "datetime", "date", "time" -> FieldDateTimeView(context, field, listener)
            "heading", "section_heading" -> FieldSectionHeadingView(context, field)
            "radio", "table_select", "area_select" -> FieldRadioButtonListView(context, field, listener)
            "select" -> FieldRadioButtonDialogView(context, field, listener)
            "switch", "checkbox" -> FieldSwitchView(context, field, listener)
            "insert_form" -> FieldInsertFormView(context, field, listener)
            "shopping_cart" -> FieldShoppingCart(context, field, listener, quantityAdjustedListener)
            else -> FieldEditTextView(context, field, listener)
        }
    }
}
