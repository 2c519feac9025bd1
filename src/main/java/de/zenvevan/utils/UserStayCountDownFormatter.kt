/*
 * Finds a user's earliest stay that starts within the next 30 days. It turns that stay into a
 * two-digit countdown view model or a formatted date range. Both paths go through filterValidStay,
 * which sorts the list it gets in place.
 */
package de.zenvevan.utils

import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.presentation.components.views.StayCountDownViewModel

class UserStayCountDownFormatter {
    fun createForBrand(user: User?): StayCountDownViewModel? {
        if (user == null) return null
        return filterValidStay(user.stays)?.let {
            val daysUntil = it.computeDaysLeft() ?: return null

            // For example, 7 days becomes "07", split into tens "0" and units "7"; the filter
            // keeps values at 30 or below, so the label always has two digits.
            val countdownLabel = if (daysUntil < 10) "0${daysUntil}" else "$daysUntil"
            val tensStr = countdownLabel.first().toString()
            val unitsStr = countdownLabel.last().toString()

            it.hotelStay?.let { stay -> StayCountDownViewModel(stay.name, stay.hotelId, tensStr, unitsStr) }
        }
    }

    fun formatUserStay(user: User?, hotelSlug: String?): String? {
        if (user == null) return null
        if (hotelSlug == null) return null
        // filterValidStay needs an ArrayList it can sort, so the filtered stays are collected into
        // one.
        return ArrayList(user.stays.filter { userStay ->
            userStay.hotelStay?.slug?.contentEquals(hotelSlug) ?: false
        })
            .let {
                filterValidStay(it)
            }?.let {
                UtilsDate.formatForIntervalDate(it.startsOn, it.endsOn)
            }
    }

    private fun filterValidStay(stays: ArrayList<UserStay>): UserStay? {
        // This sorts the caller's list in place, so createForBrand reorders user.stays itself.
        // Null start dates sort first.
        stays.sortBy { it.startsOn }
        stays.forEach {
            // A stay whose days left cannot be computed ends the search with null, so one stay
            // without a start date makes the whole result null.
            val daysLeft = it.computeDaysLeft() ?: return null
            // Accepts 0 to 30 days; stays with negative days are skipped.
            if (daysLeft in 0L until 31L) return it
        }
        return null
    }

    companion object {
        // Extra days added to the computed countdown
        const val ExtraCountDownOfToday = 0L
    }
}
