/*
 * Pairs a guest-journey stay with its registration texts; both default to null, so callers must
 * handle either missing.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.guestJourney.GuestJourneyStay
import de.zenvevan.data.guestJourney.texts.GuestJourneyRegisterTexts

import java.io.Serializable

class StayDetailsRestResponse(
        var stay: GuestJourneyStay? = null,
        var texts: GuestJourneyRegisterTexts? = null) : BaseRestResponse(), Serializable
