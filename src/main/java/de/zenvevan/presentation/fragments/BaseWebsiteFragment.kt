package de.zenvevan.presentation.fragments

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.MenuRes

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.databinding.ScreenWebsiteDetailsBinding
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.ActionBarConfiguratorOnSlidingPaneLayout
import de.zenvevan.utils.Utils
import de.zenvevan.utils.WebViewDownloadHandler
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Base class for Website URL Fragments (WebViews)
 */
abstract class BaseWebsiteFragment<T : BaseObjects> : BaseFragment() {
    /**
     * For showing the details of a website
     */
    protected lateinit var binding: ScreenWebsiteDetailsBinding

    /**
     * Menu item of the favorite button in the action bar
     */
    protected var favoriteMenuItem: MenuItem? = null

    /**
     * Download handling of the WebView and the receiver for the completed downloads
     */
    private val webViewDownloadHandler = WebViewDownloadHandler()
    private var downloadReceiver: WebViewDownloadHandler.DownloadReceiver? = null

    /**
     * Gets triggered when a favorite click is performed, is responsible to perform the desired action.
     *
     * @param isFavorite true when selected, otherwise false
     * @param selectedObject the segment or article you want to handle.
     */
    abstract fun favoriteButtonClicked(isFavorite: Boolean, selectedObject: T)

    /**
     * Gets called when a share click is performed, is responsible to perform the desired action.
     */
    abstract fun shareButtonClicked()

    /**
     * Is responsible to update the UI components.
     *
     * @param item the segment or article to show.
     */
    abstract fun updateUI(item: T?)

    /**
     * Getter the selected object, which contains all data for display.
     *
     * @return A BaseObjects instance e.g. Segment or Article, or null whereas error.
     */
    abstract fun getSelectedObject(): T?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        setHasOptionsMenu(true)

        binding = ScreenWebsiteDetailsBinding.inflate(inflater)

        // initialize content
        val item = getSelectedObject()
        configureCustomToolBar()
        displayTitle(item?.title)
        updateUI(item)
        defaultAnalyticsTracking()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureWebViewListeners()
    }

    override fun onResume() {
        super.onResume()

        // Register receiver for the downloads
        activity?.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()

        activity?.unregisterReceiver(downloadReceiver)
    }

    /**
     * Clean up
     */
    override fun onDestroy() {
        super.onDestroy()

        revertCustomToolBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled()) {
            inflater.inflate(R.menu.details_screen_menu, menu)
            configureFavoriteMenuItem(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            shareButtonClicked()
            return true
        }
        if (item.itemId == R.id.action_favorite) {
            defaultFavoriteButtonClicked(item)
            return true
        }
        return false
    }

    /**
     * @return if the menu item is configured to be disabled
     */
    private fun isDetailsMenuDisabled(): Boolean {
        return resources.getBoolean(R.bool.disable_share_functionality) || resources.getBoolean(R.bool.disable_favorite_functionality)
    }

    /**
     * @return The menu resource id of the details menu
     */
    @MenuRes
    protected open fun getDetailsMenuResId(): Int {
        return R.menu.details_screen_menu
    }

    /**
     * Displays the title in the toolbar for a smooth transitions
     *
     * @param title title of the item
     */
    fun displayTitle(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    /**
     * Configures the custom toolbar with an inflated menu
     */
    private fun configureCustomToolBar() {
        ActionBarConfiguratorOnSlidingPaneLayout.setupCustomActionBar(activity, binding.appBarLayout.toolbarActionbarTitle, resources)
        if (resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled()) {
            binding.appBarLayout.toolbarActionbarTitle.inflateMenu(getDetailsMenuResId())
            binding.appBarLayout.toolbarActionbarTitle.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
            configureFavoriteMenuItem(binding.appBarLayout.toolbarActionbarTitle.menu)
        }
    }

    /**
     * Reverts the custom toolbar behaviour
     */
    private fun revertCustomToolBar() {
        ActionBarConfiguratorOnSlidingPaneLayout.revertCustomActionBar(activity, resources)
    }

    /**
     * Default presentation for when the user clicks the favorite button in the action bar
     *
     * @param menuItem the favorite menu item, to change the icon
     */
    private fun defaultFavoriteButtonClicked(menuItem: MenuItem) {
        val selectedObject = getSelectedObject() ?: return
        if (selectedObject is FavoriteContent) {
            val isFavorite = !selectedObject.isFavorite
            selectedObject.isFavorite = isFavorite
            favoriteButtonClicked(isFavorite, selectedObject)
            menuItem.changeFavoriteIcon(isFavorite)
            shouldDelegateFavoriteChanges(isFavorite, selectedObject)
        }
    }

    /**
     * Looks up the favorite menu item and sets its icon
     */
    private fun configureFavoriteMenuItem(menu: Menu) {
        // set the right icon based on the segment isFavorite status
        favoriteMenuItem = menu.findItem(R.id.action_favorite)
        val item = getSelectedObject()
        if (item is FavoriteContent) {
            favoriteMenuItem?.changeFavoriteIcon(item.isFavorite)
        } else {
            favoriteMenuItem?.changeFavoriteIcon(false)
        }
    }

    /**
     * Default analytics tracking.
     */
    private fun defaultAnalyticsTracking() {
        val baseObject = getSelectedObject() ?: return
        AnalyticsTrackingManager.trackDetailsScreenForBaseObject(baseObject, baseObject.title)
        AnalyticsTrackingManager.trackObjectEvent(
            baseObject,
            analyticsCategoryPrefix,
            "detail_screen_opened",
            baseObject.id.toString(),
            null
        )
    }

    /**
     * Configured the settings of the WebView used for content
     */
    private fun configureWebViewListeners() {
        @Suppress("DEPRECATION")
        downloadReceiver = webViewDownloadHandler.configureDownloadListener(activity, binding.webView, (activity as BaseActivity).permissionsRequester)

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?) : Boolean {
               return (Utils.loadOverriddenHttpUrlIfNecessary(view,url))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoadingProgressBar()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingProgressBar()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                handler.cancel()
                Utils.showOkCancelAlertDialog(context,
                    resources.getString(R.string.dialog_title_warning),
                    resources.getString(R.string.dialog_security_warning),
                    DialogInterface.OnClickListener { _, _ -> },
                    null)
            }
        }
    }
}
