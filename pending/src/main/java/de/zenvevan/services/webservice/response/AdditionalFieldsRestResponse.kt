package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field

/**
 * Fields to insert into the form below the field [fieldId]; the server sends only the fields, the
 * manager sets the id of the field that asked for them.
 */
class AdditionalFieldsRestResponse : BaseRestResponse() {
    var fields: ArrayList<Field>? = null
    var fieldId: String? = null
}
