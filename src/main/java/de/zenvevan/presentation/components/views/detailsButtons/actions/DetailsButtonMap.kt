package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.app.Activity
import androidx.annotation.ColorRes
import com.google.android.gms.maps.model.LatLng
import de.zenvevan.R
import de.zenvevan.presentation.SimpleMapActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * Details button class that handles displaying a location.
 *
 * @param targetObject Location coordinates represented as a [LatLng].
 * @param displayText The location's name as displayed in the map activity.
 * @param color The color used to tint the button. Defaulted to the darker primary color.
 */
class DetailsButtonMap constructor(targetObject: LatLng, displayText: String?, @ColorRes color: Int = R.color.color_primary_darker) :
		DetailsButton<LatLng>(targetObject, displayText, R.drawable.ic_baseline_location_on, null, color) {

	var displayText: String? = null

	init {
		this.displayText = displayText
	}

	/**
	 * Only a null target or the exact point (0.0, 0.0) counts as invalid, so LatLng(0.0, 12.5) is
	 * still a valid location.
	 */
	override val isValid: Boolean
		get() = targetObject?.let {
			(it.longitude != 0.0 || it.latitude != 0.0)
		} ?: false

	override fun performClickAction(view: DetailView) {
		// Launching the map needs an Activity, so any other context makes the click do nothing.
		val activity = view.getView().context as? Activity ?: return
		if (targetObject == null) return

		SimpleMapActivity.launch(activity, targetObject, displayText)
	}

	override fun defaultTracking(): String? = "map_button_clicked"
}
