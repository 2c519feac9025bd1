package de.zenvevan.presentation.components.views

import org.joda.time.DateTime

/**
 * One entry of the home screen's daily list: a starred activity or a booking of today.
 * viewModelObject is the Activity or Booking that a tap opens; startDate orders the list.
 */
class HomeItemDailyViewModel(val viewModelObject: Any, val startDate: DateTime) {

    enum class Type { STARRED, BOOKED }

    var type: Type = Type.STARRED
    var title: String = ""
    var placeName: String = ""
    var startDateFormatted: String? = null
    var hasConventionCode: Boolean = false
}
