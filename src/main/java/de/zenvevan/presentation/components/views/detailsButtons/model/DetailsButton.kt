package de.zenvevan.presentation.components.views.detailsButtons.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * A button of a details screen acting on its target object: call a number, write an e-mail, open a
 * website, show a place on the map, book.
 *
 * @param title the text on the button.
 * @param imageResourceId the icon; null for none.
 * @param imageUrl an icon loaded from the web instead; null for none.
 * @param color the colour the button is tinted with.
 */
abstract class DetailsButton<T>(
    val targetObject: T?,
    val title: String? = null,
    @DrawableRes val imageResourceId: Int? = null,
    val imageUrl: String? = null,
    @ColorRes val color: Int = R.color.color_primary_darker
) {

    /**
     * Whether the target allows the action; an invalid button is not shown.
     */
    abstract val isValid: Boolean

    @JvmName("isValidButton")
    fun isValid(): Boolean = isValid

    open fun isClickable(): Boolean = true

    /**
     * The analytics action tracked for a click; null tracks nothing.
     */
    open fun defaultTracking(): String? = null

    abstract fun performClickAction(view: DetailView)
}
