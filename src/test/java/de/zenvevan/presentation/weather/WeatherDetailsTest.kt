/*
 * Taps the home screen's hotel weather button and checks that the weather details show the current
 * temperature, the conditions, daily low and high pairs, and the data source.
 */
package de.zenvevan.presentation.weather

import android.view.View
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.weather.widgets.details.WeatherDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherDetailsTest : AppTest() {

    @Test
    fun theHomesWeatherButtonShowsTheHotelsForecast() {
        val main = mainNavigation()
        // The wait covers the button appearing after the home content loads, before it is clicked.
        idleUntil { main.findViewById<View>(R.id.hotelWeatherButton) != null }
        main.findViewById<View>(R.id.hotelWeatherButton).performClick()

        val weather = launch(nextStartedActivity(), WeatherDetailsActivity::class.java)
        val shown = texts(weather)
        assertTrue(shown.toString(), shown.containsAll(listOf("3°", "Cloudy, light wind", "1° / 5°", "-1° / 3°", "Sample weather service")))
    }
}
