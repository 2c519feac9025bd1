package de.zenvevan.presentation.components.views

/**
 * The countdown to a stay: the hotel's name and id, and the two digits of the days left.
 */
class StayCountDownViewModel(
    val hotelName: String?,
    val hotelId: Long,
    val tensDigit: String,
    val unitsDigit: String
)
