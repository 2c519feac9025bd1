/*
 * Serializable guest journey stay; the id defaults to an empty string, the other fields default to
 * null, and start and end use Joda DateTime.
 */
package de.zenvevan.data.guestJourney

import org.joda.time.DateTime
import java.io.Serializable

class GuestJourneyStay(var id: String = "",
                       var guestNames: ArrayList<String>? = null,
                       var roomTypes: ArrayList<String>? = null,
                       var reservationId: String? = null,
                       var startsOn: DateTime? = null,
                       var endsOn: DateTime? = null) : Serializable
