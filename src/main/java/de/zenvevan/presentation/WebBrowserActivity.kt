/*
 * Shows a URL passed in the intent in an AdvancedWebView under a logo toolbar, with this activity
 * as the view's listener for page events. onCreate reads the URL, configures the view and its
 * WebViewClient, obtains the download receiver and then loads the page. onResume and onPause
 * register and unregister that receiver, so configureWebView has to run before the first onResume.
 * Each load, whether the first one or one from the refresh menu item, passes the URL through the
 * privacy-parameter and PDF-reader formatting helpers. Finished pages can clear the back history
 * or, on a fixed logout address, clear stored credentials and close the screen.
 */
package de.zenvevan.presentation

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import de.zenvevan.R
import de.zenvevan.databinding.ActivityWebBrowserBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.WebViewDownloadHandler

import im.delight.android.webview.AdvancedWebView

import timber.log.Timber

open class WebBrowserActivity : BaseActivity(), AdvancedWebView.Listener {

    companion object {
        private val TAG = "WebBrowserActivity"
        const val URL_KEY = "url.key"
    }

    protected lateinit var binding: ActivityWebBrowserBinding

    /**
     * Nullable start address from the intent; loadUrl overwrites it with the parameter-augmented
     * form, and onPageFinished compares finished pages against it.
     */
    protected var url: String? = null

    private var webViewDownloadHandler: WebViewDownloadHandler = WebViewDownloadHandler()
    /**
     * Null until configureWebView runs in onCreate; onResume relies on it being set by then.
     */
    private var downloadReceiver: WebViewDownloadHandler.DownloadReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.appBarLayout.toolbarActionbarLogo
        setupCustomActionBar(toolbar)

        val appBarLayoutLogoImageView = binding.appBarLayout.appBarLogo

        appBarLayoutLogoImageView.loadLogoFromAppInfoTheme()

        // Without the extra, url stays null and is passed as null to the URL helpers.
        if (intent.hasExtra(URL_KEY)) {
            url = intent.getStringExtra(URL_KEY)
        }

        configureWebView()

        loadUrl()
    }

    /**
     * Open so subclasses can change how the page is loaded. The stored url is reassigned before
     * loading, so a refresh passes the already-augmented value back into addUrlParamsIfNecessary.
     */
    protected open fun loadUrl() {

        url = PrivacyStatementUtils.addUrlParamsIfNecessary(url)

        binding.webView.loadUrl(Utils.formatUrlForGooglePdfReaderIfNecessary(this.url))
    }

    override fun onResume() {
        super.onResume()
        // Listens for DownloadManager completion broadcasts only while the activity is in the
        // foreground; paired with the unregister in onPause.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(downloadReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web view receives every activity result too, after the base class has handled it.
        binding.webView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the activity only once the view has nothing
        // to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageStarted(url: String?, bitmap: Bitmap?) {
        Timber.e("onPageStarted $url")
    }

    override fun onPageFinished(url: String?) {
        if (url == null) {
            return
        }
        // With a null url this is empty, and since every string contains the empty string, the
        // second branch then clears history for every finished page.
        val pregUrl: String = this.url ?: ""
        // Reaching the logout address ends the session: stored credentials are removed, history is
        // cleared and the screen closes.
        if (url.contains("https://www.pccaddie.net/clubs/0498820/app.php?service=logout")) {
            PreferencesManager.instance().clearPCCaddieCredentials()
            this.binding.webView.clearHistory()
            this.finish()
        } else if (url.contains(pregUrl)) {
            this.binding.webView.clearHistory()
        }

        // Hides the spinner shown by refreshButtonClicked; onPageError does the same, so the
        // spinner does not stay visible after a failure.
        binding.progressBar.visibility = View.GONE

        Timber.e("onPageFinished $url")
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {

    }

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the shared permission requester that the download handler
        // also receives.
        mPermissionsRequester.permissionManager.handlePermissionResult(requestCode, grantResults)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.refresh_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val result = when (item.itemId) {
            R.id.action_refresh -> {
                refreshButtonClicked()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

        return result
    }

    private fun configureWebView() {

        // Registers this activity for the page and download callbacks of the advanced view.
        binding.webView.setListener(this, this)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.loadWithOverviewMode = true

        binding.webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links that the helper accepts as custom schemes are opened outside and close
                // this screen; returning false lets the web view load every other URL itself.
                val isHandled = Utils.validateAndOpenCustomScheme(this@WebBrowserActivity, url)
                if (isHandled) {
                       finish()
                }
                return isHandled
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

                // Pages with certificate problems are not loaded
                super.onReceivedSslError(view, handler, error)
            }
        }

        // The handler sets up the web view's download handling and returns the receiver that
        // onResume registers.
        downloadReceiver = webViewDownloadHandler.configureDownloadListener(this, binding.webView, mPermissionsRequester)
    }

    // Event handling
    private fun refreshButtonClicked() {
        // Shows the spinner until onPageFinished or onPageError hides it.
        binding.progressBar.visibility = View.VISIBLE

        loadUrl()
    }

}
