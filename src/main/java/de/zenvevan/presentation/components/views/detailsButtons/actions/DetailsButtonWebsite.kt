package de.zenvevan.presentation.components.views.detailsButtons.actions

import androidx.annotation.DrawableRes
import de.zenvevan.R
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils

/**
 * Details button class that handles right behaviour of opening a web link.
 *
 * @param targetObject The URL string that will be launched.
 * @param title The title displayed on the button.
 * @param imageResourceId Drawable icon for the button.
 *
 */
open class DetailsButtonWebsite constructor(targetObject: String?, title: String?, @DrawableRes imageResourceId: Int) :
	DetailsButton<String?>(targetObject, title, imageResourceId) {

	/**
	 * Constructor using the default website title and link icon.
	 */
	constructor(targetObject: String?) : this(targetObject, ApplicationProvider.context().getString(R.string.website), R.drawable.ic_baseline_link)

	/**
	 * Null and empty URLs are both invalid, including the empty link the website factory uses when
	 * given null.
	 */
	override val isValid: Boolean
		get() = !targetObject.isNullOrEmpty()

	override fun performClickAction(view: DetailView) {
		// When no Activity is found for the view, the click opens nothing.
		val context = view.getView().getActivity()

		context?.let { Utils.browseWebPage(it, targetObject) }
	}

	override fun defaultTracking(): String? = "website_button_clicked"
}
