package de.zenvevan.presentation.weather.managers

import android.content.Context
import de.zenvevan.presentation.weather.managers.interfaces.OnWeatherDetailsBlurredBackground
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.utils.ApplicationProvider

/**
 * The weather of the checked hotel shown by the weather screens, and the hotel's time zone offset
 * its times are shown in.
 */
class WeatherManager private constructor() {

    val applicationContext: Context
        get() = ApplicationProvider.context()

    var weatherData: Weather? = null

    var onWeatherDetailsBlurredBackground: OnWeatherDetailsBlurredBackground? = null

    /**
     * Drops the weather of the hotel the user checked out from.
     */
    fun resetWeatherData() {
        weatherData = null
    }

    companion object {
        private val INSTANCE by lazy { WeatherManager() }

        /** Offset of the hotel's time zone from UTC, in milliseconds. */
        private var timeZoneOffset: Long = 0

        @JvmStatic
        fun instance(): WeatherManager = INSTANCE

        @JvmStatic
        fun setTimeZoneOffset(offsetMillis: Long) {
            timeZoneOffset = offsetMillis
        }
    }
}
