/*
 * Server answer with registration form fields and an id, both nullable.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field

class RegistrationFormRestResponse(var fields: ArrayList<Field>? = null, var id: Int? = null) : BaseRestResponse()
