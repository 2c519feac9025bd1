/*
 * Sorts booking fields into kinds by comparing semanticType or type with fixed keys, and joins the
 * field errors into one message.
 */
package de.zenvevan.extensions

import de.zenvevan.data.booking.Field

fun Field.isPaxField(): Boolean {
    return semanticType == "pax"
}

fun Field.isStartsAtField(): Boolean {
    return semanticType == "starts_at"
}

fun Field.isRoomNumberField(): Boolean {
    return semanticType == "room_number"
}

fun Field.isShoppingCartField(): Boolean {
    return type == "shopping_cart"
}

fun Field.isConfirmationEmailField(): Boolean {
    return type == "confirmation_email"
}

fun Field.isTableSelectField(): Boolean {
    return type == "table_select"
}

fun Field.isAreaSelectField(): Boolean {
    return type == "area_select"
}

fun ArrayList<Field>.formatErrorMessages(): String {
    var errorMessage = ""
    this.forEach { field ->
        if (!field.errors.isNullOrEmpty()) {
            // Each field's errors go into the text through string templating, followed by "; ", so
            // the result ends with a separator; with no errors the result is empty.
            errorMessage = "$errorMessage${field.errors}; "
        }
    }
    return errorMessage
}
