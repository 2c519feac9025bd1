/*
 * Holds a guest-journey stay response: an interval, the screen to show, texts, form fields,
 * subtotal and total strings and line items. The next-workflow value stays a private string and is
 * read only as a parsed workflow type.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyScreenType
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts

import java.io.Serializable

class GuestJourneyStayLoadingRestResponse(
        var interval: Long?,
        @GuestJourneyScreenType.ScreenType
        var screen: String?,
        private var nextWorkflow: String?,
        var texts: GuestJourneyStayUpdatedTexts?,
        var fields: ArrayList<Field>? = null,
        var subTotal: String?,
        var total: String?,
        var lineItems: ArrayList<LineItem>?) : BaseRestResponse(), Serializable {

    /**
     * Returns null when no workflow string is set; otherwise the mapping from string to type is
     * left to createByType.
     */
    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        return nextWorkflow?.let { GuestJourneyWorkflowType.createByType(it) }
    }

}
