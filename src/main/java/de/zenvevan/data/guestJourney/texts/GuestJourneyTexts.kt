/*
 * Holds nullable guest-journey texts; the body is offered both as plain text and as HTML, and
 * every field defaults to null.
 */
package de.zenvevan.data.guestJourney.texts

import java.io.Serializable

class GuestJourneyTexts(
    var title: String? = null,
    var headline: String? = null,
    var text: String? = null,
    var htmlText: String? = null,
    var submitHint: String? = null,
    var submitButton: String? = null,
    var htmlPrivacyHint: String? = null
) : Serializable
