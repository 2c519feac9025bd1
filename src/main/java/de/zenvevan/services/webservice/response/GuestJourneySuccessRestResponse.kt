/*
 * Carries the texts, optional form fields and next-workflow string of a guest-journey success
 * response, keeping that string private behind a typed getter.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class GuestJourneySuccessRestResponse(
        var texts: GuestJourneyTexts?,
        var fields: ArrayList<Field>? = null,
        private var nextWorkflow: String?) : BaseRestResponse() {

    /**
     * Returns null when no workflow string is set.
     */
    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        return nextWorkflow?.let { GuestJourneyWorkflowType.createByType(it) }
    }

}
