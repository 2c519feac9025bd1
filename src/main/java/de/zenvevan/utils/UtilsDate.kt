/*
 * Formats Joda-Time dates into display strings and answers questions such as whether a moment is
 * today, has passed, or lies inside a range. Patterns and DateUtils flag sets are kept as fields.
 * The time helpers choose a 24-hour or 12-hour pattern by asking DateFormat.is24HourFormat on the
 * application context at each call, so output follows the device setting at that moment. The
 * Activity formatters read an Activity's start, end and show flags and pass them to interval,
 * date-time or time formatting. Today and yesterday checks use the JVM default zone, while
 * nowDateInHotelTimeZone and the DateUtils range formatting use TimeZoneManager's display zone.
 */
package de.zenvevan.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import java.util.Formatter
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

object UtilsDate {
    const val yyyyMMddhhmm = "yyyyMMddhhmm"
    const val DD_MM_YYYY = "dd.MM.yyyy"
    const val EEE_dd_MM = "EEE dd/MM"
    const val MMM_D_YYYY = "MMM d YYYY"
    const val MMM_D = "MMM d"
    const val DAY_OF_WEEK_AND_MONTH_FORMAT = "EEEE, dd MMMM"
    const val DAY_NAME_MONTH_AND_TIME_FORMAT = "EEEE, MMMM dd, HH:mm"
    const val DAY_OF_MONTH_FORMAT = "dd MMMM"
    const val DAY_OF_MONTH_SHORT_FORMAT = "dd MMM"
    const val DAY_OF_WEEK_AND_MONTH_SHORT_FORMAT = "EEE, dd MMM"
    const val YYYY = "YYYY"
    const val EEE_DD_MMM_YYYY_HH_MM_SS_ZZZ = "EEE, dd MMM yyyy HH:mm:ss zzz"
    const val DATE_FORMAT = "MMM d, YYYY"
    const val DATE_AND_TIME_FORMAT = "MMM d, YYYY H:mm"
    const val HOURS_MINUTES_FORMAT = "H:mm"
    const val HOURS_MINUTES_12_FORMAT = "h:mm a"
    const val DATE_AND_TIME_FORMAT_12_FORMAT = "MMM d, YYYY h:mm a"
    private const val APPENDED_YEAR_FORMAT = " YYYY"
    /**
     * Accepts an ISO date with an optional time part; only the single-argument stringToDateTime
     * uses it.
     */
    private val DATE_TIME_FORMAT = ISODateTimeFormat.dateOptionalTimeParser()
    /**
     * Flag sets meant for the flags argument of the parseDate...ToLocalizedDateFormat methods;
     * they are var, so assigning one changes every later caller's output.
     */
    var FORMAT_FLAGS_EEEE_D_MMMM_YYYY: Int = DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE
    var FORMAT_FLAGS_DD_MM_YY_HH_MM: Int = (DateUtils.FORMAT_NUMERIC_DATE
            or DateUtils.FORMAT_SHOW_TIME
            or DateUtils.FORMAT_SHOW_DATE
            or DateUtils.FORMAT_SHOW_YEAR)
    var FORMAT_FLAGS_DD_MM_YY: Int = (DateUtils.FORMAT_NUMERIC_DATE
            or DateUtils.FORMAT_SHOW_DATE
            or DateUtils.FORMAT_SHOW_YEAR)
    var FORMAT_FLAGS_HH_MM: Int = DateUtils.FORMAT_SHOW_TIME
    var FORMAT_FLAGS_EEEE_D_MMMM_YYYY_HH_MM: Int = (DateUtils.FORMAT_SHOW_WEEKDAY
            or DateUtils.FORMAT_SHOW_TIME
            or DateUtils.FORMAT_SHOW_DATE)
    /**
     * Positional pattern for "start - end", filled by formatActivityTime.
     */
    private var TimeFromToParametrised = "%1\$s - %2\$s"

    /**
     * Takes the wall-clock time in the display zone and rebuilds it as a DateTime in the JVM
     * default zone, so its millis differ from the real instant by the offset between the two
     * zones.
     */
    val nowDateInHotelTimeZone: DateTime
        get() = LocalDateTime.now(TimeZoneManager.getDisplayTimeZone()).toDateTime()

    /**
     * Each of these three turns the millis into a calendar date in the default zone and compares
     * it with today shifted by the given number of days.
     */
    fun isTomorrow(millis: Long): Boolean = LocalDate(millis) == LocalDate.now().plusDays(1)

    fun isToday(millis: Long): Boolean = LocalDate(millis) == LocalDate.now()

    fun isYesterday(millis: Long): Boolean = LocalDate(millis) == LocalDate.now().minusDays(1)

    fun formatStartTime(dateTime: DateTime): String {
        return ApplicationProvider.context().getString(R.string.message_time_from, getTimeFormatted(dateTime))
    }

    /**
     * Returns empty if either end is missing, even when only the start would be shown; showEndTime
     * without showStartTime also gives empty.
     */
    fun formatActivityDateAndTime(activity: Activity): String {
        val start = activity.start ?: return ""
        val end = activity.end ?: return ""
        return if (activity.showStartTime && activity.showEndTime) {
            getIntervalFormatted(
                start,
                end
            )
        } else if (activity.showStartTime) {
            getDateTimeFormatted(
                start
            )
        } else ""
    }

    fun formatActivityTime(activity: Activity): String {
        val start = activity.start ?: return ""
        val end = activity.end ?: return ""
        return if (activity.showStartTime && activity.showEndTime) {
            // In 24-hour mode this gives, for example, "9:00 - 10:30".
            String.format(
                TimeFromToParametrised,
                getTimeFormatted(start),
                getTimeFormatted(
                    end
                )
            )
        } else if (activity.showStartTime) {
            getTimeFormatted(
                start
            )
        } else ""
    }

    /**
     * Today and tomorrow get a localized word plus the day-of-month pattern; other days use the
     * weekday pattern. Both go through getDayFormatted, which may add the year.
     */
    fun formatStartDate(
        activityStartDate: DateTime, mContext: Context, dayOfMonthFormat: String = DAY_OF_MONTH_FORMAT, dayOfWeekFormat: String = DAY_OF_WEEK_AND_MONTH_FORMAT
    ): String {
        val millis = activityStartDate.millis
        return when {
            isToday(millis) -> mContext.getString(R.string.today) +
                    ", " +
                    getDayFormatted(activityStartDate, dayOfMonthFormat)
            isTomorrow(millis) -> mContext.getString(R.string.tomorrow) +
                    ", " +
                    getDayFormatted(activityStartDate, dayOfMonthFormat)
            else -> getDayFormatted(activityStartDate, dayOfWeekFormat)
        }
    }

    fun getDayFormatted(dateTime: DateTime, format: String): String {
        // Appends the year only when it differs from the current year, so "dd MMMM" becomes "dd
        // MMMM YYYY" for a date in another year.
        return if (LocalDateTime.now()[DateTimeFieldType.year()] != dateTime[DateTimeFieldType.year()]) {
            dateTime.toString(format + APPENDED_YEAR_FORMAT)
        } else dateTime.toString(format)
    }

    /**
     * Null gives empty; today and yesterday become localized words; any other day shows day and
     * month.
     */
    fun formatPostListDate(context: Context, dateTime: DateTime?): String {
        return if (dateTime != null) {
            val millis = dateTime.millis
            when {
                isToday(millis) -> context.getString(R.string.today)
                isYesterday(millis) -> context.getString(R.string.yesterday)
                else -> getDayFormatted(dateTime, DAY_OF_MONTH_FORMAT)
            }
        } else
            ""
    }

    fun getCurrentTimeFormat(): Int {
        // Encodes the device clock setting as 1 for 24-hour and 0 for 12-hour.
        return if (DateFormat.is24HourFormat(ApplicationProvider.context())) 1 else 0
    }

    private fun get24HoursTimeFormat(): String {
        return if (DateFormat.is24HourFormat(ApplicationProvider.context())) HOURS_MINUTES_FORMAT else HOURS_MINUTES_12_FORMAT
    }

    private fun get24HoursDateTimeFormat(): String {
        return if (DateFormat.is24HourFormat(ApplicationProvider.context())) DATE_AND_TIME_FORMAT else DATE_AND_TIME_FORMAT_12_FORMAT
    }

    private fun getIntervalFormatted(startTime: DateTime, endTime: DateTime): String {
        val timeFormat = get24HoursTimeFormat()
        val dateFormat = get24HoursDateTimeFormat()
        // The start always shows date and time. The end drops its date on the same calendar day,
        // giving "MMM d, YYYY H:mm - H:mm" in 24-hour mode.
        val endTimeFormat = if (isTheSameDay(startTime, endTime)) timeFormat else dateFormat
        return startTime.toString(dateFormat) + " - " + endTime.toString(endTimeFormat)
    }

    fun getTimeFormatted(dateTime: DateTime): String {
        return dateTime.toString(get24HoursTimeFormat())
    }

    fun getDateTimeFormatted(dateTime: DateTime): String {
        return dateTime.toString(get24HoursDateTimeFormat())
    }

    fun ratioOfElapsedTimeUsingHotelCurrentTime(startDate: Long, endDate: Long): Double {
        // Measures progress against the display-zone clock from nowDateInHotelTimeZone instead of
        // the device clock.
        val currentTime = nowDateInHotelTimeZone.millis
        return ratioOfElapsedTime(currentTime, startDate, endDate)
    }

    fun isDateBetweenInterval(date: DateTime, startDate: DateTime, endDate: DateTime): Boolean {
        // Joda intervals include the start and exclude the end. The constructor throws
        // IllegalArgumentException if the end is before the start.
        return Interval(startDate, endDate).contains(date)
    }

    fun getEndOfDay(date: DateTime?): DateTime {
        // A null date means now in the default zone. Setting millis-of-day to its maximum after
        // the start of day gives 23:59:59.999 of that day.
        return (date ?: DateTime()).withTimeAtStartOfDay().millisOfDay().withMaximumValue()
    }

    fun getStartOfDay(date: DateTime?): DateTime {
        return (date ?: DateTime()).withTimeAtStartOfDay()
    }

    /**
     * Returns empty if either bound is null. One calendar day gives a single date; otherwise it
     * gives "start - end".
     */
    fun formatConventionDateRange(startTime: DateTime?, endTime: DateTime?): String {
        if (startTime == null) return ""
        if (endTime == null) return ""
        return if (isTheSameDay(startTime, endTime)) {
            startTime.toString(DATE_FORMAT)
        } else String.format(
            "%s - %s",
            startTime.toString(DATE_FORMAT),
            endTime.toString(DATE_FORMAT)
        )
    }

    fun isTheSameDay(start: DateTime, end: DateTime): Boolean {
        // Year plus day-of-year identifies a calendar day, with each field read in its own
        // DateTime's zone.
        return start[DateTimeFieldType.year()] == end[DateTimeFieldType.year()] &&
                start[DateTimeFieldType.dayOfYear()] == end[DateTimeFieldType.dayOfYear()]
    }

    fun parseDateMillisToLocalizedDateFormat(millis: Long, flags: Int): String {
        // Formats a single instant by passing it as both ends of a one-point range.
        return parseDateRangeToLocalizedDateFormat(millis, millis, flags)
    }

    fun parseDateRangeToLocalizedDateFormat(
        startMillis: Long, endMillis: Long, flags: Int
    ): String {
        // A fresh Formatter on each call keeps the output of earlier calls from building up in its
        // buffer.
        val formatter = Formatter(StringBuilder())
        val displayTimeZone = TimeZoneManager.getDisplayTimeZone()
        return DateUtils.formatDateRange(
            ApplicationProvider.context(),
            formatter,
            startMillis,
            endMillis,
            flags,
            displayTimeZone.id
        ).toString()
    }

    fun stringToDateTime(dateString: String): DateTime {
        // Throws IllegalArgumentException on unparsable input, unlike the pattern overload below.
        return DATE_TIME_FORMAT.parseDateTime(dateString)
    }

    /**
     * Returns null both for null input and for text that does not match the pattern.
     */
    fun stringToDateTime(dateString: String?, pattern: String): DateTime? {
        var dateTime: DateTime? = null
        if (dateString == null) return null
        try {
            dateTime = DateTime.parse(dateString, DateTimeFormat.forPattern(pattern))
        } catch (e: IllegalArgumentException) {
            // unparseable input yields null
        }
        return dateTime
    }

    fun roundDateToMinutesInterval(dateTime: DateTime, minutesInterval: Int): DateTime {
        val minuteOfHour = dateTime.minuteOfHour
        // Rounds to the nearest multiple of the interval. With 15, minute 38 gives 2.53, which
        // rounds to 3 and then 45; minute 53 rounds to 60.
        val roundedMinutes = (minutesInterval * Math.round(minuteOfHour.toFloat() / minutesInterval))

        var roundDateTime = dateTime
        // 60 is not a valid minute, so the value rolls into the next hour at :00. Seconds and
        // millis are left unchanged.
        roundDateTime = if (roundedMinutes == 60) roundDateTime.plusHours(1).withMinuteOfHour(0)
        else roundDateTime.withMinuteOfHour(roundedMinutes)
        return roundDateTime
    }

    fun getRemainingTime(expiryTime: String?): String {
        if (expiryTime == null) return ""
        val start = org.joda.time.Instant.parse(expiryTime)
        val end = org.joda.time.Instant.now()

        val millis = start.millis - end.millis
        // Splits the time left into minutes within the hour and hours within the day, dropping
        // whole days. For example, 1 day 2 h 5 min left gives 2 and 5.
        val minutes = (millis / (1000 * 60) % 60).toInt()
        val hours = (millis / (1000 * 60 * 60) % 24).toInt()

        val remainingTime = ApplicationProvider.context()
            .getString(R.string.buffet_app_remaining_time)

        return String.format(remainingTime, hours, minutes)
    }

    fun isCurrentTimeWithinRange(startTime: String, endTime: String): Boolean {
        val currentTime = LocalTime.now()
        val currentHourMinute = String.format("%02d:%02d", currentTime.hourOfDay, currentTime.minuteOfHour)
        // Compares strings, which matches time order only when both bounds are zero-padded 24-hour
        // "HH:mm". Both ends are inclusive, so 09:15 lies in "08:00"–"17:30".
        return currentHourMinute >= startTime && currentHourMinute <= endTime
    }

    /**
     * Returns 0-6 for "Sunday" to "Saturday"
     */
    fun getCurrentDayIndex(): Int {
        // Joda counts 1 for Monday to 7 for Sunday, so only Sunday needs remapping to 0; Monday to
        // Saturday keep 1 to 6.
        val dayOfWeekJodaTime =
            org.joda.time.Instant.now().toDateTime().dayOfWeek
        return if (dayOfWeekJodaTime == 7) 0 else dayOfWeekJodaTime
    }

    fun eventPassed(expiryTime: String?): Boolean {
        // For the text form, a missing time counts as passed, and the parsed instant is compared
        // with the real current instant.
        if (expiryTime == null) {
            return true
        }

        val start = org.joda.time.Instant.parse(expiryTime)
        val end = org.joda.time.Instant.now()
        val millis = start.millis - end.millis

        return millis < 0
    }

    fun eventPassed(expiryTime: DateTime?): Boolean {
        // For the DateTime form, null counts as not passed. The comparison uses the display-zone
        // clock through getTimeUntilEvent.
        if (expiryTime == null) return false
        else {
            val millis = getTimeUntilEvent(expiryTime)
            return millis < 0
        }
    }

    fun getTimeUntilEvent(eventTime:DateTime?): Long {
        // Positive while the event is ahead; null yields 0, which eventPassed treats as not
        // passed.
        if (eventTime == null) return 0L
        else {
            return eventTime.millis - nowDateInHotelTimeZone.millis
        }
    }

    fun formatForIntervalDate(startDate: DateTime?, endDate: DateTime?): String {
        if (startDate == null) return ""
        if (endDate == null) return ""
        // Within one year this gives "MMM d - MMM d, YYYY". Across years, each end carries its own
        // year and no suffix is added.
        val isTheSameYear = startDate[DateTimeFieldType.year()] == endDate[DateTimeFieldType.year()]
        val format = if (isTheSameYear) MMM_D else MMM_D_YYYY
        val year =
            if (isTheSameYear) ", " + startDate.toString(YYYY) else ""
        return startDate.toString(format) + " - " + endDate.toString(format) + year
    }

    fun ratioOfElapsedTime(currentTime: Long, startDate: Long, endDate: Long): Double {
        val elapsedTime = (currentTime - startDate).toDouble()
        // Gives 0 at or before the start and at or after the end. For example, start 1000, end
        // 3000 and current 2500 give 1500 / 2000 = 0.75.
        return if (elapsedTime <= 0 || currentTime >= endDate) 0.0 else elapsedTime / (endDate - startDate)
    }
}
