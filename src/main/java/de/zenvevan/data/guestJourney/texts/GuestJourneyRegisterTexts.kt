/*
 * Holds the optional, changeable texts for a register screen and its register box; every field
 * defaults to null.
 */
package de.zenvevan.data.guestJourney.texts

import java.io.Serializable

class GuestJourneyRegisterTexts(
    var title: String? = null,
    var registerBoxDelimiter: String? = null,
    var registerBoxHeadline: String? = null,
    var registerBoxText: String? = null,
    var registerBoxButton: String? = null
) : Serializable
