package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.View

/**
 * The view a details button was clicked in.
 */
interface DetailView {
    fun getView(): View
}
