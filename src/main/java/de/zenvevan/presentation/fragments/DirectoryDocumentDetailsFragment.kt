package de.zenvevan.presentation.fragments

import de.zenvevan.data.directory.Document
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.utils.Utils

/**
 * Shows a document of the directory; a PDF is shown through the web's PDF reader.
 */
class DirectoryDocumentDetailsFragment : BaseWebsiteFragment<Document>() {

    override fun getSelectedObject(): Document? = DirectoryManager.getSelectedBaseContent() as? Document

    override fun updateUI(item: Document?) {
        item?.url?.let { binding.webView.loadUrl(Utils.formatUrlForGooglePdfReaderIfNecessary(it)) }
    }

    override fun favoriteButtonClicked(isFavorite: Boolean, selectedObject: Document) {
        // Documents are not kept as favourites.
    }

    override fun shareButtonClicked() {
        val document = getSelectedObject() ?: return
        ShareHelper(document.title, null, document.url).displayShareMenuPane(activity)
    }
}
