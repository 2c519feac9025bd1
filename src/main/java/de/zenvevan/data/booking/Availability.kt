package de.zenvevan.data.booking

import java.io.Serializable

/**
 * Whether and how a bookable content can be booked, with the form fields a booking needs.
 */
class Availability(

    var id: Long? = null,

    var availabilityState: String? = null,

    var messageId: Long? = null,

    var kidsClubEnabled: Boolean? = null,

    var fields: ArrayList<Field>? = null,

    var errors: ArrayList<String>? = null,

    var textsForDisplay: AvailabilityTexts? = null
) : Serializable

class AvailabilityTexts(var bookButton: String? = null) : Serializable
