package de.zenvevan.presentation.components.views.bookings.editableFields

import de.zenvevan.data.booking.Field

/**
 * Told when the user changed the value of a form field.
 */
interface FieldValueUpdatedListener {
    fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView)
}
