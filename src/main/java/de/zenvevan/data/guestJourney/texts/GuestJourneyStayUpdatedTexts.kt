/*
 * Holds nullable, changeable texts for a stay-updated screen and for a details screen opened from
 * the details button; every field defaults to null, so callers may set only what they have.
 */
package de.zenvevan.data.guestJourney.texts

import java.io.Serializable

class GuestJourneyStayUpdatedTexts(
    var title: String? = null,
    var hint: String? = null,
    var headline: String? = null,
    var text: String? = null,
    var htmlText: String? = null,
    var balanceLabel: String? = null,
    var submitButton: String? = null,
    var cancelButton: String? = null,

    var detailsButton: String? = null,

    var detailsScreenTitle: String? = null,
    var detailsScreenHint: String? = null,
    var detailsScreenTotalLabel: String? = null,
    var detailsScreenSubTotalLabel: String? = null
) : Serializable
