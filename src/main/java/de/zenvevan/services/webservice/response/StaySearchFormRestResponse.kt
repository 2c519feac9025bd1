/*
 * Holds the form fields and texts for a stay search form, both nullable.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class StaySearchFormRestResponse(
        var fields: ArrayList<Field>? = null,
        var texts: GuestJourneyTexts? = null) : BaseRestResponse()
