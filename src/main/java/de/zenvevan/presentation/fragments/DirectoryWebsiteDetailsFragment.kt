/*
 * Gives BaseWebsiteFragment the website that is currently selected in DirectoryManager, loads its
 * URL into the web view, and shares its title and URL. A selection of any other type yields null,
 * and then nothing is loaded or shared.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.directory.Website
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.adapters.ShareHelper

/**
 * Shows a website of the directory inside the app.
 */
class DirectoryWebsiteDetailsFragment : BaseWebsiteFragment<Website>() {

    override fun getSelectedObject(): Website? = DirectoryManager.getSelectedBaseContent() as? Website

    override fun updateUI(item: Website?) {
        item?.url?.let { binding.webView.loadUrl(it) }
    }

    override fun favoriteButtonClicked(isFavorite: Boolean, selectedObject: Website) {
        // Websites are not kept as favourites.
    }

    override fun shareButtonClicked() {
        val website = getSelectedObject() ?: return
        ShareHelper(website.title, null, website.url).displayShareMenuPane(activity)
    }
}
