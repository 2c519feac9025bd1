package de.zenvevan.extensions.models

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay

fun User.hasLoginProviders(): Boolean = loginProviders.isNotEmpty()

/**
 * True when the user is logged in with one of the login providers.
 */
val User.isAccountLogged: Boolean
    get() = loginProviders.firstLoggedProvider() != null

/**
 * The user's stay at the hotel; null without a hotel.
 */
fun User.getStayForHotel(hotel: Hotel?): UserStay? {
    hotel ?: return null
    return stays.firstOrNull { it.hotelStay?.hotelId == hotel.id }
}

/**
 * The stay at the hotel that is going on now; null without a hotel.
 */
fun User.getCurrentStayForHotel(hotel: Hotel?): UserStay? {
    hotel ?: return null
    return stays.firstOrNull { it.hotelStay?.hotelId == hotel.id && it.currentStay == true }
}

/**
 * True when the server lists login providers for the user: the pinboard then asks for an account
 * through them instead of an email address.
 */
fun User.hasManadatoryLoginProvidersForPinboard(): Boolean = hasLoginProviders()
