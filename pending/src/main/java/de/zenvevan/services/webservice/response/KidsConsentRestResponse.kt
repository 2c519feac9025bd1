package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field

class KidsConsentRestResponse : BaseRestResponse() {
    var fields: ArrayList<Field>? = null
    var consentGiven: Boolean = false
}
