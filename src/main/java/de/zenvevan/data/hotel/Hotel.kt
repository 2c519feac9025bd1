package de.zenvevan.data.hotel

import de.zenvevan.data.ImageSet
import java.io.Serializable

/**
 * A hotel a guest can check in at; timezoneUtcOffset is in seconds.
 */
class Hotel(

    var id: Long = 0,

    var slug: String? = null,

    var brandSlug: String? = null,

    var title: String? = null,

    var locality: String? = null,

    var icon: ImageSet? = null,

    var images: ArrayList<ImageSet>? = null,

    var showWeather: Boolean = false,

    var timezone: String? = null,

    var timezoneUtcOffset: Long = 0,

    var customOptions: HotelCustomOptions? = null,

    var privacyStatementUrl: String? = null,

    var phoneNumbers: ArrayList<PhoneNumber>? = null,

    /** The hotel's beacon (Estimote) set-up as the server sends it; null when it has none. */
    var estimote: Any? = null
) : Serializable

/**
 * Per-hotel switches; venueClosed blocks check-in.
 */
class HotelCustomOptions(var venueClosed: Boolean = false) : Serializable
