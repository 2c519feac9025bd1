/*
 * Builds request parameters from field views, each keyed as paramName[fieldKey], for example
 * "fields[age]"; fields with a null or empty typed value are left out.
 */
package de.zenvevan.services.webservice.utils

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator

fun HashMap<String, FieldViewCreator.FieldView>.getFieldValues(paramName: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    forEach {
        val fieldValue = it.value.typedValue
        if (!fieldValue.isNullOrEmpty()) {
            map["$paramName[${it.key}]"] = fieldValue
        }
    }
    return map
}
