package de.zenvevan.presentation.components.views.detailsButtons.view

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * Told when a details button of a list was clicked.
 */
fun interface OnDetailsButtonClickedListener {
    fun onDetailsButtonClicked(detailsButton: DetailsButton<*>)
}
