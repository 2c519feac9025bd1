/*
 * Holds the header's data and binds it into the view. bind fills the image, the title and an
 * optional description, and shows the weather button only when showWeather is true. The button
 * asks WeatherManager to load weather data and opens WeatherDetailsActivity from the callback it
 * passes.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomeHeaderHotelImageBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.presentation.weather.widgets.details.WeatherDetailsActivity

/**
 * The home screen's header: the hotel's picture and name, the guest's stay countdown and, when
 * the hotel shows weather, a button to its weather details.
 */
class HomeItemHotelImage(
    val imageUrl: String?,
    val title: String?,
    val showWeather: Boolean,
    val infoDescription: String?
) : HomeItem() {

    override fun getViewHolderType() = HomeItem.ViewHolderType.HEADER_IMAGE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemHotelImage, WelcomeHomeHeaderHotelImageBinding>(parent, R.layout.welcome_home_header_hotel_image) {

        /**
         * The header itself does not react to taps.
         */
        override fun bind(item: HomeItemHotelImage, clickListener: ((HomeItemHotelImage) -> Unit)?) {
            itemView.findViewById<ImageView>(R.id.hotelImage).loadUrlImage(item.imageUrl)
            itemView.findViewById<TextView>(R.id.hotelTitle).text = item.title
            itemView.findViewById<TextView>(R.id.hotelInfoDescription).apply {
                text = item.infoDescription
                // A null or empty description hides the line.
                visibility = if (item.infoDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            itemView.findViewById<View>(R.id.hotelWeatherButton).apply {
                // When showWeather is false the button is gone, so its listener cannot fire even
                // though it is still set.
                visibility = if (item.showWeather) View.VISIBLE else View.GONE
                setOnClickListener {
                    // context is the button's own. The activity starts inside the callback given
                    // to loadWeatherData, so when it opens depends on when that callback runs.
                    WeatherManager.instance().loadWeatherData { context.startActivity(Intent(context, WeatherDetailsActivity::class.java)) }
                }
            }
        }
    }
}
