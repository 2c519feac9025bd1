package de.zenvevan.presentation.fragments

import de.zenvevan.data.offer.Offer
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonWebsiteFactory
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * Details of the offer selected in OfferManager: its picture, title, text and a button to its
 * website. Offer favourites live on the loaded offers, so a change is only passed on to the list.
 */
class OfferDetailsFragment : BaseDetailsFragment<Offer>() {

    override val selectedObject: Offer?
        get() = OfferManager.selectedOffer

    override fun updateUI(selectedObject: Offer?) {
        selectedObject ?: return
        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(selectedObject.icon?.let { arrayListOf(it) }, null, selectedObject.title)
        loadDetailsHtmlTextOnWebView(selectedObject.text)

        val detailsButtons = arrayListOf<DetailsButton<*>>()
        detailsButtons.addValid(DetailsButtonWebsiteFactory.create(selectedObject.url))
        binding.detailsButtonsView.addStackActions(DetailsButtonStackActions.create(detailsButtons))
    }

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Offer) {
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }
}
