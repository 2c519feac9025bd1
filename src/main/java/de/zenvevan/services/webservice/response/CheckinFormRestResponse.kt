/*
 * Carries the texts and field definitions for a check-in form; both default to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class CheckinFormRestResponse(
    var texts: GuestJourneyTexts? = null,
    var fields: ArrayList<Field>? = null
) : BaseRestResponse() {
}
