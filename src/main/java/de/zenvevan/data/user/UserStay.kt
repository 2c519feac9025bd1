package de.zenvevan.data.user

import java.io.Serializable
import org.joda.time.DateTime

class UserStay(

    var startsOn: DateTime? = null,

    var endsOn: DateTime? = null,

    var reservationNumber: String? = null,

    var hotelStay: UserHotelStay? = null,

    var kidsClubGdprKidsConsentedAt: String? = null,

    var currentStay: Boolean? = false,

    var kidsClubStayValid: Boolean? = false,

    var extraData: UserStayExtraData? = null
) : Serializable

/**
 * The hotel a stay is at.
 */
class UserHotelStay(var hotelId: Long = 0, var name: String? = null, var slug: String? = null) : Serializable

/**
 * Further details of a stay; no field of it is read yet.
 */
class UserStayExtraData : Serializable
