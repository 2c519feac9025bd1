package de.zenvevan.utils

/**
 * What the booking suggestions are asked for: the start time with the party size, area and table
 * chosen so far, and the id of the date field whose change asked, which the answer goes back to.
 */
data class BookingSuggestionsParams(
    val fieldViewCallingTriggerId: String,
    val startsAt: String,
    val pax: String? = null,
    val areaId: String? = null,
    val tableId: String? = null
) {
    val fieldDateId: String
        get() = fieldViewCallingTriggerId
}
