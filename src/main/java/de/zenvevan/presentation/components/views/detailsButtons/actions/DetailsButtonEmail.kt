/*
 * Defines the e-mail button, whose title and target are the same address string; a click builds a
 * mailto SENDTO intent and starts it from the clicked view's context.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * Writes an e-mail to the address, in the device's mail app.
 */
class DetailsButtonEmail(email: String?) : DetailsButton<String>(email, email) {

    override val isValid: Boolean
        get() = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        val email = targetObject ?: return
        // The address is trimmed only for the intent; the button title keeps any spaces around it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email.trim(), null))
        // startActivity throws when no app handles mailto, and the catch below keeps that from
        // crashing the screen.
        try {
            view.getView().context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app: the click does nothing.
        }
    }

    override fun defaultTracking(): String = "email_button_clicked"
}
