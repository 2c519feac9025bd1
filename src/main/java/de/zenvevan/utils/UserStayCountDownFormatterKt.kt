/*
 * Counts whole days from the start of today, in the Joda default zone, to a stay's start date;
 * returns null when there is no start date.
 */
@file:JvmName("UserStayCountDownFormatterKt")

package de.zenvevan.utils

import de.zenvevan.data.user.UserStay
import org.joda.time.DateTime
import org.joda.time.Duration

fun UserStay.computeDaysLeft(): Long? { return (startsOn ?: return null).let {
    val startOfToday = DateTime.now().withTimeAtStartOfDay()
    val duration = Duration(startOfToday, it)
    // standardDays truncates toward zero, so 36 hours ahead gives 1, and a start up to a day
    // before midnight today also gives 0.
    duration.standardDays + UserStayCountDownFormatter.ExtraCountDownOfToday
} }
