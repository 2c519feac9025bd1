/*
 * Keeps the offer website id read from the saved state, along with a nullable slot for the loaded
 * offer website.
 */
package de.zenvevan.presentation.components.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.offer.OfferWebsite

class OfferWebsiteDetailsLifecycleViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val EXTRA_OFFER_WEBSITE_ID = "extra.offer.website.id"
    }

    /**
     * Falls back to -1 when the key is missing or holds null.
     */
    val offerWebsiteId: Long = savedStateHandle[EXTRA_OFFER_WEBSITE_ID] ?: -1
    var offerWebsite: OfferWebsite? = null
}
