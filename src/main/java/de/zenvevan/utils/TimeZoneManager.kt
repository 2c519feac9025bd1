/*
 * Holds the time zone in which the app displays times, taken from the checked hotel or else the
 * system default. Every change replaces the Joda default zone process-wide and sends the offset in
 * milliseconds to WeatherManager, so both stay in step with this object. The init block runs once
 * on first access and reads the checked hotel from DBHotels.
 */
package de.zenvevan.utils

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.services.database.managers.DBHotels
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import timber.log.Timber

object TimeZoneManager {
    private var displayTimeZone: DateTimeZone =
        DateTimeZone.getDefault()

    fun getDisplayTimeZone(): DateTimeZone = displayTimeZone

    /**
     * This offset comes from the hotel's timezoneUtcOffset in seconds, not from the zone's rules,
     * and is stored in milliseconds.
     */
    var displayedTimeZoneOffset: Long = 0
        private set

    init {
        updateTimeZoneAccordingToCheckedHotelIfPossible()
    }

    fun updateTimeZoneAccordingToCheckedHotelIfPossible() {
        // Without a checked hotel, the zone stays as the Joda default captured at initialization.
        val checkedHotel = DBHotels().checkedHotel
        if (checkedHotel != null) {
            setupDisplayTimeZoneForHotel(checkedHotel)
        }
    }

    fun updateDisplayTimeZoneFromHotel(hotel: Hotel?) {
        if (hotel == null) {
            resetToDefaultSystemTimezone()
        } else {
            setupDisplayTimeZoneForHotel(hotel)
        }
    }

    private fun setupDisplayTimeZoneForHotel(checkedHotel: Hotel) {
        // A hotel with no timezone id leaves the previous zone and offset untouched.
        val hotelTimeZoneId = checkedHotel.timezone ?: return
        val hotelTimeZoneOffset = checkedHotel.timezoneUtcOffset
        setCustomTimeZone(hotelTimeZoneId, hotelTimeZoneOffset)
        Timber.e("Hotel timeZone => " + checkedHotel.timezone)
    }

    private fun resetToDefaultSystemTimezone() {
        val defaultTimeZone = TimeZone.getDefault()
        // rawOffset is in milliseconds, setCustomTimeZone expects seconds
        setCustomTimeZone(defaultTimeZone.id, TimeUnit.MILLISECONDS.toSeconds(defaultTimeZone.rawOffset.toLong()))
        Timber.e("System timeZone => " + defaultTimeZone.id)
    }

    private fun setCustomTimeZone(timeZoneId: String, timeZoneOffset: Long) {
        // Joda's forID throws IllegalArgumentException for an unknown id.
        displayTimeZone = DateTimeZone.forID(timeZoneId)
        displayedTimeZoneOffset = TimeUnit.SECONDS.toMillis(timeZoneOffset)
        // This changes the default zone for the whole process, so DateTime.now() elsewhere, such
        // as in computeDaysLeft, uses this zone.
        DateTimeZone.setDefault(displayTimeZone)
        WeatherManager.setTimeZoneOffset(displayedTimeZoneOffset)
    }
}
