/*
 * Base screen that shows one selected object of type T. It wires the description web view, media
 * gallery, bottom booking button and a share/favorite menu, and reports screen and button events
 * to analytics. onCreateView inflates the binding, then sets up the web view, sends the first
 * opening event and sets up the toolbar. onResume sends the opening event again on later resumes
 * and hands the object to the subclass's updateUI. The toolbar background drawable is shared by
 * the toolbar setup, the gallery methods and the app bar scroll listener, which fades a copy of
 * the title into the toolbar once the gallery has scrolled away.
 */
package de.zenvevan.presentation.fragments

import android.content.DialogInterface
import android.graphics.drawable.TransitionDrawable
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
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.databinding.ScreenMainDetailsBinding
import de.zenvevan.extensions.changeColor
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.extensions.changeIconsColor
import de.zenvevan.extensions.isDarkColor
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.ImageWrapperFactory
import de.zenvevan.presentation.components.views.ActionBarConfiguratorOnSlidingPaneLayout
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonBooking
import de.zenvevan.presentation.components.views.gallery.VideoWebChromeClient
import de.zenvevan.presentation.components.views.gallery.models.DetailsGalleryPageItemsFormatter
import de.zenvevan.utils.Utility
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Subclasses supply selectedObject and updateUI. Analytics and sharing act only when the object is
 * a BaseObjects, and favorite toggling only when it is a FavoriteContent.
 */
abstract class BaseDetailsFragment<T> : BaseFragment(), Toolbar.OnMenuItemClickListener {
    private var accountLoginValidationHandler: AccountLoginValidator = AccountLoginValidator()
    protected lateinit var binding: ScreenMainDetailsBinding
    protected var favoriteMenuItem: MenuItem? = null
    /**
     * Set by defaultAnalyticsTracking during onCreateView so that the onResume right after
     * creation does not send a second "detail_screen_opened". onResume clears it, so every later
     * resume sends one.
     */
    private var openingTracked = false

    /**
     * Assigned only when a context exists in defaultSetupOfTitleActionBar. It must be set before
     * setMediaOnGalleryView runs, because the gallery helpers and the offset listener read it.
     */
    private lateinit var titleBarTransitionDrawable: TransitionDrawable

    abstract fun updateUI(selectedObject: T?)
    abstract val selectedObject: T?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance, and fields such as openingTracked, across configuration
        // changes, while the view is still rebuilt through this method.
        retainInstance = true

        binding = ScreenMainDetailsBinding.inflate(inflater)

        setupWebView()

        // Needs the binding inflated above, because it configures tracking on views inside it.
        defaultAnalyticsTracking()

        defaultSetupOfTitleActionBar()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupTranslucentTitleBarOnPhone()

        // For example, the first resume after creation finds the flag true and only resets it. A
        // resume after returning from another screen finds it false and tracks the object with its
        // id as the label.
        if (openingTracked) {
            openingTracked = false
        } else (selectedObject as? BaseObjects)?.let { baseObjects: BaseObjects ->
            AnalyticsTrackingManager.trackObjectEvent(
                baseObjects,
                analyticsCategoryPrefix,
                "detail_screen_opened",
                baseObjects.id.toString(),
                null
            )
        }
        // Runs on every resume, also when selectedObject is null, so updateUI must handle null.
        updateUI(selectedObject)
    }

    private fun setupWebView() {
        // use the details background color on the root and the web view
        context?.let {
            val color = ContextCompat.getColor(it, R.color.content_details_background)
            binding.root.setBackgroundColor(color)
            binding.descriptionWebView.setBackgroundColor(color)
            // a video of the page goes full screen
            binding.descriptionWebView.webChromeClient = VideoWebChromeClient(it)
        }
        // Returning true below means the web view never navigates itself. Every link is passed to
        // Utility.handleURl with the hosting activity.
        binding.descriptionWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Utility.handleURl(this@BaseDetailsFragment.activity, url)
                return true
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling stops the load of a page whose certificate failed. The dialog that
                // follows only informs the user, and its positive callback does nothing.
                handler.cancel()
                Utils.showOkCancelAlertDialog(
                    context, resources.getString(R.string.dialog_title_warning),
                    resources.getString(R.string.dialog_security_warning),
                    { _: DialogInterface?, _: Int -> }, null
                )
            }
        }
    }

    private fun defaultSetupOfTitleActionBar() {
        setupTranslucentTitleBarOnPhone()
        // On tablets the menu lives in this fragment's own toolbar, while phones get it through
        // onCreateOptionsMenu. Both paths use the same resource and the same disable check.
        if (resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled()) {
            binding.toolbarActionbarTitle.inflateMenu(getDetailsMenuResId())
            binding.toolbarActionbarTitle.setOnMenuItemClickListener(this)

            val menu = binding.toolbarActionbarTitle.menu
            updateMenuItemsWhenInitialized(menu)
        }

        context?.let {
            titleBarTransitionDrawable =
                ContextCompat.getDrawable(it, R.drawable.action_bar_cross_fade) as TransitionDrawable
            titleBarTransitionDrawable.setCrossFadeEnabled(true)
            binding.toolbarActionbarTitle.background = titleBarTransitionDrawable
            // Duration 0 jumps straight to the drawable's end state. The offset listener returns
            // to this same state whenever the toolbar title becomes empty.
            titleBarTransitionDrawable.startTransition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The custom action bar is restored only when the fragment is destroyed, not when its view
        // is.
        revertTranslucentTitleBarOnPhone()
    }

    private fun setupTranslucentTitleBarOnPhone() {
        ActionBarConfiguratorOnSlidingPaneLayout.setupCustomActionBar(
            activity,
            binding.toolbarActionbarTitle, resources
        )
    }

    private fun revertTranslucentTitleBarOnPhone() {
        ActionBarConfiguratorOnSlidingPaneLayout.revertCustomActionBar(activity, resources)
    }

    /**
     * Configures analytics tracking for the selected object and tracks the opening of the details screen
     */
    fun defaultAnalyticsTracking() {
        // Without a BaseObjects nothing is tracked and openingTracked stays false. onResume's own
        // cast then fails as well, so no opening event is ever sent.
        val baseObject: BaseObjects = (selectedObject as? BaseObjects) ?: return

        // Prefers baseId as the label. The tracking in onResume always uses id instead.
        val contentId = baseObject.baseId ?: baseObject.id.toString()

        binding.detailsButtonsView.configureTracking(baseObject, analyticsCategoryPrefix)
        binding.detailsInfoView.configureTracking(baseObject, analyticsCategoryPrefix)

        AnalyticsTrackingManager.trackDetailsScreenForBaseObject(baseObject, baseObject.title)
        AnalyticsTrackingManager.trackObjectEvent(baseObject, analyticsCategoryPrefix, "detail_screen_opened", contentId, null)
        openingTracked = true
    }

    // region Setup of logic blocks
    fun setMediaOnGalleryView(
        images: ArrayList<ImageSet>?,
        videos: ArrayList<VideoStream>?,
        galleryDetailsTitle: String?
    ) {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let { activity ->
            val displayableMedia: ArrayList<PageItem> = DetailsGalleryPageItemsFormatter().create(images, videos)

            binding.imagesGallery.loadPageItems(displayableMedia)
            binding.imagesGallery.displayImagesFullScreenDetailsOnClick(
                activity,
                ImageWrapperFactory().createFromImageSets(images), galleryDetailsTitle
            )
            // Each page swipe is tracked with the URL of the newly shown media as the event label.
            binding.imagesGallery.setPageScrollListener { url ->
                AnalyticsTrackingManager.trackObjectEvent(
                    selectedObject!!, analyticsCategoryPrefix, "media_content_swiped", url, null
                )
            }

            // Both the toolbar coloring and the title fade below are only switched on when at
            // least one image or video was formatted into a page.
            val galleryHasContent: Boolean = displayableMedia.isNotEmpty()
            adjustToolBarContentColorIfNecessaryForVisibleGallery(galleryHasContent)
            hideTileOnToolbarForVisibleGallery(galleryHasContent)
        }
    }

    fun loadDetailsHtmlTextOnWebView(htmlText: String?) {
        // Null or "" hides the web view completely, so it takes no space.
        binding.descriptionWebView.visibility =
            if (htmlText.isNullOrEmpty()) View.GONE else View.VISIBLE

        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(binding.descriptionWebView, htmlText)
    }

    fun setTitle(title: String?) {
        binding.titleTextView.text = title
    }

    // region Booking button
    fun setBottomBookingButton(bookingButton: DetailsButtonBooking) {
        // The context is captured once here and is the one later passed to the booking action on
        // click.
        val myContext = context ?: return
        // The bottom button area is visible only when the booking button reports itself valid.
        binding.ctaBottomLayout.root.updateVisibility(bookingButton.isValid())
        binding.ctaBottomLayout.bottomButton.text = bookingButton.title
        binding.ctaBottomLayout.bottomButton.setOnClickListener {
            AnalyticsTrackingManager.trackObjectEvent(
                selectedObject as BaseObjects, analyticsCategoryPrefix, "book_button_clicked",
                (selectedObject as BaseObjects).title, null
            )
            bookingButton.actionBlock(myContext)
        }

        // Posting defers the read until after layout, when the button's height is measured. The
        // spacer then gets that height so scrolled content can end above the bottom button.
        binding.ctaBottomLayout.bottomLayout.post {
            val ctaHeight = binding.ctaBottomLayout.bottomLayout.height
            binding.ctaBottomLayoutFakeScrollableArea.minimumHeight = ctaHeight
        }
    }

    // endregion
    // region Actionbar menu and rate button item
    override fun onOptionsItemSelected(item: MenuItem): Boolean = onMenuItemClick(item)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        //add menu only on phone
        if (!resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled()) {
            inflater.inflate(getDetailsMenuResId(), menu)

            updateMenuItemsWhenInitialized(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // here we handle clicking on the share and favorite menu items
        if (item.itemId == R.id.action_share) {
            shareButtonClicked()
            return true
        }

        if (item.itemId == R.id.action_favorite) {
            favoriteButtonClicked(item)
            return true
        }
        // Returning false leaves any other item to other handlers.
        return false
    }

    /**
     * Method called when favorite / "heart" item is clicked
     *
     * @param clickedItem favorite / "heart" item
     */
    private fun favoriteButtonClicked(clickedItem: MenuItem) {
        val currentObject = selectedObject
        // Objects that are not FavoriteContent are ignored, so the click has no effect.
        val selectedFavoriteObject: FavoriteContent = (currentObject as? FavoriteContent) ?: return
        // The flag is flipped on the object itself first. The subclass callback then sees the new
        // state, and the icon is updated last.
        val newFavoriteState = !selectedFavoriteObject.isFavorite
        selectedFavoriteObject.isFavorite = newFavoriteState
        favoriteStateChanged(newFavoriteState, currentObject)
        clickedItem.changeFavoriteIcon(newFavoriteState)
    }

    /**
     * Method called when share button is clicked
     */
    private fun shareButtonClicked() {
        val baseObject: BaseObjects = (selectedObject as? BaseObjects) ?: return

        // An empty label is used for tracking when there is no title, but ShareHelper still gets
        // the raw title.
        val eventTitle: String = baseObject.title ?: ""

        AnalyticsTrackingManager.trackObjectEvent(
            baseObject, analyticsCategoryPrefix, "share_button_clicked", eventTitle, null
        )

        val shareHelper = ShareHelper(baseObject.title, baseObject.text, baseObject.deeplink)
        // Subclasses may adjust the helper here, before the share pane is shown.
        customizeShareActionsIfNecessary(shareHelper)
        shareHelper.displayShareMenuPane(context)
    }

    // endregion
    // region Other helper methods
    protected open fun customizeShareActionsIfNecessary(shareHelper: ShareHelper) = Unit

    // endregion
    // region Favorite icon on menu items
    fun setFavoriteState(isFavorite: Boolean) {
        // Has no effect until a menu has been created, because favoriteMenuItem is null before
        // updateMenuItemsWhenInitialized runs.
        favoriteMenuItem?.changeFavoriteIcon(isFavorite)
    }

    protected open fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: T) = Unit

    // region Private helper methods
    private fun isImagesGalleryVisible(): Boolean = binding.imagesGallery.visibility != View.GONE

    protected open fun getDetailsMenuResId(): Int = R.menu.details_screen_menu

    private fun isDetailsMenuDisabled() = resources.getBoolean(R.bool.disable_share_functionality) ||
        resources.getBoolean(R.bool.disable_favorite_functionality)

    private fun adjustToolBarContentColorIfNecessaryForVisibleGallery(galleryHasContent: Boolean) {
        if (!galleryHasContent) {
            return
        }

        // Changes colors only when the app bar content color counts as dark. In that case the
        // title and icons become white over the gallery, and the solid layer of the toolbar
        // background takes the app bar content color.
        if (!ContextCompat.getColor(context ?: return, R.color.color_on_app_bar).isDarkColor()) {
            return
        }

        val toolBar = binding.toolbarActionbarTitle
        val whiteColor = ContextCompat.getColor(context ?: return, R.color.white)

        binding.customTitleToolBar.setTextColor(whiteColor)
        toolBar.menu.changeIconsColor(whiteColor)
        titleBarTransitionDrawable.findDrawableByLayerId(R.id.solidColorDrawable).changeColor(
            ContextCompat.getColor(context ?: return, R.color.color_on_app_bar)
        )

        // The navigation icon is recolored on phones only.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            toolBar.navigationIcon?.changeColor(whiteColor)
        }
    }

    private fun updateMenuItemsWhenInitialized(menu: Menu) {
        favoriteMenuItem = menu.findItem(R.id.action_favorite)
        // A null object or one that is not FavoriteContent shows the non-favorite icon.
        val isFavorite: Boolean = (selectedObject as? FavoriteContent?)?.isFavorite ?: false
        favoriteMenuItem?.changeFavoriteIcon(isFavorite)
        // Icons take the current color of the toolbar title text, so they match whatever color
        // that text has at this point.
        menu.changeIconsColor(binding.customTitleToolBar.currentTextColor)
    }

    /** Hides title on toolbar if there is a gallery visible */
    private fun hideTileOnToolbarForVisibleGallery(galleryHasContent: Boolean) {
        if (galleryHasContent) {
            binding.toolbarActionbarTitle.background = titleBarTransitionDrawable

            binding.appBarLayoutDetailsScreen.addOnOffsetChangedListener(appBarLayoutOffsetChangedListener)
        } else {
            // Without a gallery the toolbar has no background, does not react to scrolling and
            // shows no title.
            binding.toolbarActionbarTitle.background = null
            binding.appBarLayoutDetailsScreen.removeOnOffsetChangedListener(appBarLayoutOffsetChangedListener)

            binding.customTitleToolBar.text = ""
        }
    }

    private val appBarLayoutOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val currentToolbarText = binding.customTitleToolBar.text.toString()
            // For example, with a totalScrollRange of 600 and a toolbar height of 150 the
            // threshold is -450. The offset runs from 0 to -600, so the title appears only during
            // the last 150 pixels of collapsing.
            val galleryHeightMinusToolbarHeight = (-appBarLayout.totalScrollRange
                + binding.toolbarActionbarTitle.height)
            val newToolbarText =
                if (verticalOffset <= galleryHeightMinusToolbarHeight) binding.titleTextView.text.toString() else ""
            binding.customTitleToolBar.text = newToolbarText
            // The drawable only animates when the text actually changes, ignoring case, so
            // repeated offsets do not restart the fade.
            if (!currentToolbarText.equals(newToolbarText, true)) {
                if (newToolbarText.isEmpty()) {
                    // When the title is cleared, the drawable snaps back at once to the state set
                    // up in defaultSetupOfTitleActionBar.
                    titleBarTransitionDrawable.startTransition(0)
                } else {
                    // When the title appears, the other background layer fades in over 400 ms.
                    titleBarTransitionDrawable.reverseTransition(400)
                }
            }
        }

    // endregion
}
