package de.zenvevan.presentation.fragments

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * The PCCaddie register button of an activity: shown only for an activity with an external id;
 * a click starts the registration in the fragment.
 */
class RegisterButtonDetails(
    private val fragment: ActivityDetailsFragment,
    externalId: String?,
    title: String?
) : DetailsButton<String>(externalId, title) {

    override val isValid: Boolean
        get() = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        fragment.registerButtonClicked()
    }

    override fun defaultTracking(): String = "register_button_clicked"
}
