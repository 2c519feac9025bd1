/*
 * Shows the hourly forecast in a horizontal list whose adapter reads the view's own list of hours.
 * updateUIWithData swaps that list's content and then tells the adapter, so the cells always show
 * the latest hours that were handed in.
 */
package de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.presentation.weather.service.webservice.model.WeatherHourlyForecast
import java.text.DateFormat

/**
 * Horizontal list of the hourly forecast, one cell per hour with its time and temperature.
 */
class HourlyWeatherRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * The adapter reads this list; only updateUIWithData changes it.
     */
    private val hours = ArrayList<WeatherHourlyForecast>()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                object : ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val hour = hours[position]
                // A missing time gives an empty first line, so the cell shows only the
                // temperature, e.g. "\n21°".
                val time = hour.time?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
                (holder.itemView as TextView).text = String.format("%s\n%d°", time, hour.temperature)
            }

            override fun getItemCount(): Int = hours.size
        }
    }

    /**
     * Replaces the shown hours; null shows none.
     */
    fun updateUIWithData(hourlyForecast: ArrayList<WeatherHourlyForecast>?) {
        hours.clear()
        // The entries are copied into hours, so later adds or removes on the caller's list do not
        // change the shown cells.
        hourlyForecast?.let { hours.addAll(it) }
        // The whole list is redrawn, since the old and new hours are not compared.
        adapter?.notifyDataSetChanged()
    }
}
