/*
 * Shows an offer website in the web view. It finds the website by the id passed to newInstance and
 * then keeps it in a view model, so the lookup is not repeated while that view model lives.
 * getSelectedObject is the single way to reach the website: it fills the view model's cache on its
 * first successful call, and sharing reads the website the same way.
 */
package de.zenvevan.presentation.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.OfferWebsiteDetailsLifecycleViewModel

/**
 * Shows an offer's website inside the app, found by the id given to newInstance.
 */
class OfferWebsiteDetailsFragment : BaseWebsiteFragment<OfferWebsite>() {

    private val viewModel: OfferWebsiteDetailsLifecycleViewModel by viewModels()

    /**
     * A null result from OfferManager leaves the cache empty, so the lookup is tried again on the
     * next call.
     */
    override fun getSelectedObject(): OfferWebsite? {
        if (viewModel.offerWebsite == null) {
            viewModel.offerWebsite = OfferManager.getOfferWebsite(viewModel.offerWebsiteId)
        }
        return viewModel.offerWebsite
    }

    override fun updateUI(item: OfferWebsite?) {
        // An item or URL that is null leaves the web view as it is.
        item?.url?.let { binding.webView.loadUrl(it) }
    }

    override fun favoriteButtonClicked(isFavorite: Boolean, selectedObject: OfferWebsite) {
        // Offer websites are not kept as favourites.
    }

    override fun shareButtonClicked() {
        val offerWebsite = getSelectedObject() ?: return
        // Shares the title and URL with no second text; nothing is shared when no website is
        // found.
        ShareHelper(offerWebsite.title, null, offerWebsite.url).displayShareMenuPane(activity)
    }

    companion object {
        /**
         * The id is stored in the arguments under the view model's own key.
         */
        fun newInstance(offerWebsiteId: Long): OfferWebsiteDetailsFragment = OfferWebsiteDetailsFragment().apply {
            arguments = bundleOf(OfferWebsiteDetailsLifecycleViewModel.EXTRA_OFFER_WEBSITE_ID to offerWebsiteId)
        }
    }
}
