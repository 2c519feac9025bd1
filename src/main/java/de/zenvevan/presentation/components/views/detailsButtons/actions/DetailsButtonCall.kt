package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * Opens the dialer with the number.
 */
class DetailsButtonCall(phoneNumber: PhoneNumber?) : DetailsButton<PhoneNumber>(phoneNumber, phoneNumber?.getNumber()) {

    override val isValid: Boolean
        get() = !targetObject?.getNumber().isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        val number = targetObject?.getNumber() ?: return
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number.trim(), null))
        try {
            view.getView().context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No dialer: the click does nothing.
        }
    }

    override fun defaultTracking(): String = "call_button_clicked"
}
