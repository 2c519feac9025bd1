package de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory

import com.google.android.gms.maps.model.LatLng
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonInfoNotClickable
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonMap
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

object DetailsButtonFactory {
	/**
	 * Helper method to create a map button.
	 *
	 * @param lat The latitude of the location.
	 * @param lng The longitude of the location.
	 * @param displayText The location's name to display.
	 *
	 * @return An initialized map details button.
	 */
	fun createMapButton(lat: Double, lng: Double, displayText: String?): DetailsButton<*> {
		// (0.0, 0.0) is the only way to fail the validity check. Those coordinates get a plain
		// info button with the same icon and text instead.
		val map = DetailsButtonMap(LatLng(lat, lng), displayText)
		// Fall back to a non-clickable info button when the coordinates are not valid.
		return if (map.isValid) {
			map
		} else DetailsButtonInfoNotClickable(displayText, R.drawable.ic_baseline_location_on)
	}

	/**
	 * Helper method to create a booking availability information button.
	 *
	 * @param bookableContent The place or activity containing booking information.
	 *
	 * @return An initialized booking information button or null if it's a place we cannot book.
	 */
	fun createBookingInfoButton(bookableContent: BookableContent?): DetailsButton<*>? {
		bookableContent ?: return null

		// Only the "few_places_left" state produces a button. Any other or missing availability
		// returns null.
		if (bookableContent.availability?.availabilityState == "few_places_left") {
			val (text, color) = bookableContent.getBookingStateTextAndColor()
			// Text and color come from the content's booking state, and no icon is set.
			return DetailsButtonInfoNotClickable(text, null, color)
		}

		return null
	}
}
