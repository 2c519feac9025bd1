package de.zenvevan.presentation.weather.widgets.details

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import de.zenvevan.presentation.weather.service.webservice.model.WeatherForecast
import java.text.DateFormat

/**
 * One row of the daily forecast: date, weather symbol, lowest and highest temperature.
 */
class WeatherListItemView(context: Context) : LinearLayout(context) {

    private val dateTextView = TextView(context)
    private val symbolImageView = ImageView(context)
    private val temperatureTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(dateTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(symbolImageView)
        addView(temperatureTextView)
    }

    fun updateView(weatherForecast: WeatherForecast) {
        dateTextView.text = weatherForecast.date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
        // The symbol names a drawable; an unknown name leaves the image empty.
        symbolImageView.setImageResource(
            resources.getIdentifier(weatherForecast.symbol, "drawable", context.packageName)
        )
        temperatureTextView.text = String.format("%d° / %d°", weatherForecast.temperatureMin, weatherForecast.temperatureMax)
    }
}
