package de.zenvevan.presentation.components.views.detailsButtons.actions

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * A button that only shows a text (and an icon): a place without valid coordinates, a booking state.
 */
class DetailsButtonInfoNotClickable(
    text: String?,
    @DrawableRes imageResourceId: Int?,
    @ColorRes color: Int = R.color.color_primary_darker
) : DetailsButton<String>(text, text, imageResourceId, null, color) {

    override val isValid: Boolean
        get() = !title.isNullOrBlank()

    override fun isClickable(): Boolean = false

    override fun performClickAction(view: DetailView) {
        // Information only: a click does nothing.
    }
}
