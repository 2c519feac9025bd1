/*
 * Defines the call button for a phone number: the number is the title and decides validity, and a
 * click hands the PhoneNumber to Utils.callNumber with the clicked view's context.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.Utils

/**
 * Opens the dialer with the number.
 */
class DetailsButtonCall(phoneNumber: PhoneNumber?) : DetailsButton<PhoneNumber>(phoneNumber, phoneNumber?.getNumber()) {

    /**
     * A null target, a null number or a number of only spaces makes the button invalid.
     */
    override val isValid: Boolean
        get() = !targetObject?.getNumber().isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        targetObject?.let { Utils.callNumber(view.getView().context, it) }
    }

    override fun defaultTracking(): String = "call_button_clicked"
}
