package de.zenvevan.presentation.fragments

import android.app.ProgressDialog
import de.zenvevan.R
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.favorite.FavoriteDirectoryRecipe
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import io.realm.Realm
import java.io.File
import kotlin.concurrent.thread

/**
 * Directory Recipe Details Fragment displaying a Recipe View
 */
class DirectoryRecipeDetailsFragment : BaseWebsiteFragment<Recipe>() {

    protected lateinit var progressDialog: ProgressDialog

    override fun getSelectedObject(): Recipe? {
        return DirectoryManager.getSelectedBaseContent() as? Recipe
    }

    override fun updateUI(selectedObject: Recipe?) {
        selectedObject ?: return
        loadWebViewContentForRecipe(selectedObject)
    }

    private fun loadWebViewContentForRecipe(recipe: Recipe) {
        // check cached content for data
        val cssCacheFile = recipe.getCssFileCache()

        // With no cached CSS path, the CSS is downloaded first. The download callback calls this
        // method again, which then takes the cached branch.
        if (cssCacheFile == null) {
            downloadCssFile(recipe)
        } else {
            // formatting html data with CSS file loaded from cache
            val cssFile = File(cssCacheFile)
            // The page refers to the CSS by file name only. The base URL, set to the file's parent
            // directory, lets the WebView resolve that name locally.
            val cssStyleElement = String.format(getString(R.string.css_style_link), cssFile.name)
            val htmlPage = String.format(getString(R.string.html_page), cssStyleElement, recipe.getHtml())

            // loading html and css from local storage
            binding.webView.loadDataWithBaseURL("file://" + cssFile.parent + "/", htmlPage, "text/html", "UTF-8", null)
        }
    }

    /**
     * If the recipe has no CSS URL, nothing is downloaded or loaded and the WebView stays as it
     * is.
     */
    private fun downloadCssFile(recipe: Recipe) {
        // download css file from url provided by backend
        recipe.getCssUrl()?.let { url ->
            FileManager.downloadFileInternalStorage(url, null) { cssFile ->
                recipe.setCssFileCache(cssFile.path)

                // update recipe with css file path
                DirectoryManager.updateRecipe(recipe)
                // loading url with provided css file
                loadWebViewContentForRecipe(recipe)
            }
        }
    }

    override fun favoriteButtonClicked(newState: Boolean, selectedObject: Recipe) {
        // persist the recipe and its favorite state in the background
        thread {
            // use closes this thread's Realm instance when the transaction ends, even if the
            // transaction throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(
                    DirectoryRecipeFavoriteTransaction(FavoriteDirectoryRecipe(), selectedObject, newState)
                )
            }
        }
    }

    override fun shareButtonClicked() {
        // Nothing is shared while no recipe is selected. The PDF download starts only from the
        // storage permission callback.
        val selectedRecipe = getSelectedObject() ?: return

        (activity as BaseActivity).permissionsRequester.requestStoragePermissionsForApplication(requireActivity()) {
            downloadPdfDocumentForShare(selectedRecipe)
        }

    }

    private fun downloadPdfDocumentForShare(selectedRecipe: Recipe){

        // The same dialog is passed to downloadFile along with the URL.
        selectedRecipe.getPdfUrl() ?: return
        progressDialog = UtilsGUI.createAndShowProgressDialog(activity)

        selectedRecipe.getPdfUrl()?.let { url ->
            // download pdf file from url provided by backend
            FileManager.downloadFile(url, progressDialog) { pdfFile ->

                // avoid displaying share menu on null context
                if (activity == null) {
                    // This leaves only the download callback, so analytics and the share menu are
                    // skipped.
                    return@downloadFile
                }

                // add share button clicked to analytics
                AnalyticsTrackingManager.trackObjectEvent(
                    selectedRecipe,
                    analyticsCategoryPrefix,
                    "share_button_clicked",
                    selectedRecipe.title,
                    null
                )

                // The title and PDF URL are shared with an empty text, and the downloaded file is
                // added as a PDF option.
                val shareHelper = ShareHelper(selectedRecipe.title, "", selectedRecipe.getPdfUrl())
                shareHelper.addPdfOption(pdfFile)
                shareHelper.displayShareMenuPane(activity)
            }
        }
    }
}
