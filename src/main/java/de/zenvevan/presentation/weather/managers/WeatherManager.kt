package de.zenvevan.presentation.weather.managers

import android.content.Context
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.weather.managers.interfaces.OnWeatherDetailsBlurredBackground
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ApplicationProvider
import java.util.Date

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
     * Loads the checked hotel's weather from [HotelManager.getWeatherUrl] into [weatherData];
     * [onFinished] runs on the main thread once it is loaded or failed.
     */
    fun loadWeatherData(onFinished: () -> Unit) {
        val url = HotelManager.getWeatherUrl() ?: return onFinished()
        VolleyManager.instance().addToRequestQueue(StringRequest(url, { json ->
            weatherData = runCatching { GSON.fromJson(json, Weather::class.java) }.getOrNull()
            onFinished()
        }, { onFinished() }))
    }

    /**
     * Drops the weather of the hotel the user checked out from.
     */
    fun resetWeatherData() {
        weatherData = null
    }

    companion object {
        private val INSTANCE by lazy { WeatherManager() }

        /** The weather's dates are read in the format each date class names. */
        private val GSON: Gson = GsonVolleyRequest.GSON.newBuilder()
            .registerTypeAdapter(Weather.WeatherDate::class.java, dateDeserializer { Weather.WeatherDate() })
            .registerTypeAdapter(Weather.WeatherDateTime::class.java, dateDeserializer { Weather.WeatherDateTime() })
            .create()

        private fun <T> dateDeserializer(create: () -> T) where T : Date, T : Weather.CustomWeatherDate =
            JsonDeserializer { json, _, _ -> create().apply { time = dateFormat.parse(json.asString)!!.time } }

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
