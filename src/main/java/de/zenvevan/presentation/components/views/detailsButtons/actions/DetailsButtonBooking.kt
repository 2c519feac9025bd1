/*
 * Defines the book button of a details screen: its title comes from the content's availability
 * texts, or the app's booking string when there is none, and a click starts the login flow that
 * leads to the booking form. Validity and the action both read targetObject as BookableContent, so
 * any other BaseObjects gives an invalid button that does nothing.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForBooking
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider

/**
 * Books the content: after the login the booking form opens. Only content with an availability
 * can be booked.
 */
class DetailsButtonBooking(selectedObject: BaseObjects?) : DetailsButton<BaseObjects>(
    selectedObject,
    (selectedObject as? BookableContent)?.availability?.textsForDisplay?.bookButton
        ?: ApplicationProvider.context().getString(R.string.booking)
) {

    /**
     * Null both when there is no target and when the target is not bookable.
     */
    private val bookableContent: BookableContent?
        get() = targetObject as? BookableContent

    override val isValid: Boolean
        get() = bookableContent?.availability?.id != null

    /**
     * Returns without doing anything for content that is not bookable; otherwise the login runs
     * with a booking behaviour that carries a form model for the content.
     */
    fun actionBlock(context: Context) {
        val content = bookableContent ?: return
        AccountLoginValidator().initiateUserLogin(context, ContextualLoginBehaviourForBooking(BookingFormModel(content)))
    }

    override fun performClickAction(view: DetailView) {
        actionBlock(view.getView().context)
    }

    override fun defaultTracking(): String = "book_button_clicked"
}
