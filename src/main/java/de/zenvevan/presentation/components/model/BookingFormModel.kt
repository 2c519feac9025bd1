/*
 * Collects the starting values of a booking form, which either bookable content or a deep link
 * response supplies. Each secondary constructor starts from the empty primary constructor and then
 * overwrites the fields its source provides. Fields that a source does not set keep their
 * defaults: null, or false for walkinRegistration.
 */
package de.zenvevan.presentation.components.model

import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import org.joda.time.DateTime
import java.io.Serializable

class BookingFormModel(
    var availabilityId: Long? = null,
    var startDate: DateTime? = null,
    var shoppingCartCatalogId: Long? = null,
    var walkinRegistration: Boolean = false,
    var fieldId: String? = null,
    var fieldValue: String? = null,
    var kidsClubEnabled: Boolean? = null,
) : Serializable {

    /**
     * The secondary constructors name the content; the primary constructor alone (a walk-in
     * registration) leaves it empty.
     */
    var trackingObjectCategory: String = ""

    /**
     * The availability id and the kids-club flag stay null when the content has no availability.
     * fieldId and fieldValue are never set from this source.
     */
    constructor(bookableContent: BookableContent) : this() {
        val availability: Availability? = bookableContent.availability
        availabilityId = availability?.id
        startDate = bookableContent.start
        shoppingCartCatalogId = bookableContent.shoppingCartCatalogId
        kidsClubEnabled = availability?.kidsClubEnabled
        // Uses the runtime class name, so a subclass records its own name rather than
        // BookableContent.
        trackingObjectCategory = bookableContent.javaClass.simpleName
    }

    /**
     * startDate is not filled from a deep link and stays null.
     */
    constructor(deeplink: DeeplinkRestResponse) : this() {
        availabilityId = deeplink.availabilityId
        fieldId = deeplink.fieldId
        fieldValue = deeplink.fieldValue
        kidsClubEnabled = deeplink.kidsClubEnabled
        shoppingCartCatalogId = deeplink.shoppingCartCatalogId
        trackingObjectCategory = "Deep Link"
    }
}
