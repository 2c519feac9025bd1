/*
 * Shows the offers tree in an expandable list, either the full tree from the offers request or a
 * favorites folder, and opens the right screen for each tapped offer, nested folder or website.
 * The top-level instance requests offers on every resume, and the response handler passes the
 * result to updateUI. A nested instance is created by its parent with the folder already set and
 * the has.children.items flag, so it skips the request and the favorite button. updateUI chooses
 * between the empty view and the list from the request cache and favorites mode, then resumes any
 * pending deep link. rootOfferFolder, isFavoriteSelected and hasChildrenOffers are shared by all
 * of these paths.
 */
package de.zenvevan.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.UrlTargetType
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.databinding.ScreenOffersBinding
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.OffersAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.CallbackType.OFFERS_GET
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * One class serves both the top level and every folder level; hasChildrenOffers tells them apart.
 */
class OffersFragment : DeepLinkingFragment<BaseOfferContent>(), BaseFragment.BaseFragmentDetailsFavoriteStateListener, FragmentBackHandlerInterface {

    private lateinit var offersAdapter: OffersAdapter
    private var favoriteMenuItem: MenuItem? = null
    /**
     * For nested levels this is assigned directly by the parent fragment and is not stored in the
     * arguments bundle.
     */
    private var rootOfferFolder: OfferFolder? = null
    /**
     * While true, loadOffers sends no request and the displayed folder comes from
     * OfferManager.getFavoriteOffers().
     */
    private var isFavoriteSelected = false
    private var hasChildrenOffers = false
    private var parentFolderTitle: String? = null
    private lateinit var binding: ScreenOffersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenOffersBinding.inflate(inflater)
        // A retained fragment keeps its fields across activity recreation, so a nested level does
        // not lose rootOfferFolder, which exists only as a field.
        retainInstance = true
        AnalyticsTrackingManager.trackScreenName("Offers List", OffersFragment::class.java.simpleName)

        parentFolderTitle = arguments?.getString("root.fragment.navigation.title")
        // Top-level instances have no such argument and get false.
        hasChildrenOffers = arguments?.getBoolean("has.children.items") ?: false
        updateActionBarWithParentOfferFolder(parentFolderTitle)

        // Throws if the fragment is not attached to an activity.
        offersAdapter = OffersAdapter(activity!!)
        binding.offersExpandableListView.setAdapter(offersAdapter)
        offersAdapter.setItemDelegate { selectedItem -> showDetailsScreen(selectedItem) }

        return binding.root
    }

    private fun showDetailsScreen(selectedItem: BaseOfferContent) {
        // Each cast relies on objectType matching the item's runtime class; any other type is
        // ignored.
        when (selectedItem.objectType) {
            BaseObjects.OBJECT_TYPE.OFFER -> showOfferDetailsScreen(selectedItem as Offer)
            BaseObjects.OBJECT_TYPE.OFFER_FOLDER -> showOfferFolderContent(selectedItem as OfferFolder)
            BaseObjects.OBJECT_TYPE.OFFER_WEBSITE -> showOfferWebsiteDetailsScreen(selectedItem as OfferWebsite)
            else -> {
                // ignored
            }
        }
    }

    private fun showOfferFolderContent(offerFolder: OfferFolder) {
        // Creates new offer fragment to display children items
        val offersFragment = OffersFragment()
        // Creates with has children items extra
        val bundle = Bundle()
        // The flag makes the child skip the offers request, drop the favorite button, and return
        // false from couldHandleOnBackPressed.
        bundle.putBoolean("has.children.items", true)
        bundle.putString("root.fragment.navigation.title", offerFolder.title)
        offersFragment.setArguments(bundle)
        offersFragment.rootOfferFolder = offerFolder
        (activity as? BaseNavigationActivity)?.changeScreenContent(offersFragment, true)
    }

    private fun showOfferDetailsScreen(selectedItem: Offer) {
        // The details fragment gets no arguments here, so the chosen offer is stored in
        // OfferManager before the fragment is shown.
        OfferManager.setSelectedOffer(selectedItem)
        val offerDetailsFragment = OfferDetailsFragment()
        offerDetailsFragment.analyticsCategoryPrefix = "Offers"
        // Favorite changes made on the details screen come back through
        // didChangeFavoriteStateOnDetailsScreen. Nothing is shown if the activity is not a
        // SlidingPaneActivity.
        offerDetailsFragment.favoriteStateListener = this
        (activity as? SlidingPaneActivity)?.changeRightContentIfExists(offerDetailsFragment, true)
    }

    private fun showOfferWebsiteDetailsScreen(selectedItem: OfferWebsite) {
        val targetType: UrlTargetType = selectedItem.urlTargetType
        val url: String? = selectedItem.url
        val context: Context = requireContext()
        // The lambda opens the in-app website screen; decideNavigation on the target type controls
        // whether it runs.
        targetType.decideNavigation(url, context) { Utils.showOfferWebsiteDetailsScreen(selectedItem.id, activity, "Offers", this) }
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed on every resume, for example after returning from a details screen
        // or from search.
        loadOffers()
    }

    private fun loadOffers() {
        // The current folder is drawn first; only the top level outside favorites mode then shows
        // progress and fetches again.
        updateUI(rootOfferFolder)
        if (!hasChildrenOffers && !isFavoriteSelected) {
            showLoadingProgressBar()
            OfferManager.requestOffers(OffersResponseHandler(OFFERS_GET))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.offers_menu, menu)
        configureButtonsMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_list_favorite -> {
                favoriteButtonClicked()
                return true
            }
            R.id.action_search -> {
                AnalyticsTrackingManager.trackEvent("Offers", "search_clicked", null, null)
                val extras = Bundle()
                extras.putString("search_scope_extra", "offer_search_scope")
                Utils.startClassActivityWithExtra(activity, GlobalSearch::class.java, extras, true)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureButtonsMenu(menu: Menu) {
        // Controls the rules to be able to display the favorite button.
        // Favorite button will only be enabled in the root folder of offers AND when the favorite functionality is enabled (skin).
        if (hasChildrenOffers || resources.getBoolean(R.bool.disable_favorite_functionality)) {
            // Nested levels never offer the favorites toggle, so favoriteMenuItem stays null
            // there.
            menu.removeItem(R.id.action_list_favorite)
        } else {
            favoriteMenuItem = menu.findItem(R.id.action_list_favorite)
            if (favoriteMenuItem != null) {
                // The icon matches the current mode when the menu is rebuilt.
                favoriteMenuItem!!.changeFavoriteIcon(isFavoriteSelected)
            }
        }
    }

    // region Favorite functions
    private fun favoriteButtonClicked() {
        isFavoriteSelected = !isFavoriteSelected
        // The toggle swaps the whole displayed folder between the favorites folder and the full
        // root folder.
        rootOfferFolder = updateFavoriteObjects()
        updateUI(rootOfferFolder)
        if (favoriteMenuItem != null) {
            favoriteMenuItem!!.changeFavoriteIcon(isFavoriteSelected)
        }
    }

    private fun updateFavoriteObjects(): OfferFolder? {
        return if (isFavoriteSelected) {
            OfferManager.getFavoriteOffers()
        } else {
            OfferManager.getRootOfferFolder()
        }
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        // A nested level keeps its own folder and only redraws it. The top level re-reads
        // favorites or the root so that an offer unfavorited on a details screen leaves the
        // favorites list.
        if (hasChildrenOffers) {
            updateUI(rootOfferFolder)
        } else {
            rootOfferFolder = updateFavoriteObjects()
            updateUI(rootOfferFolder)
        }
    }
    //endregion

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadOffers()
    }

    fun updateUI(rootOfferFolder: OfferFolder?) {
        // Example: with no cached response, not in favorites mode, and a null folder, the empty
        // view stays hidden and loading stays visible. The method returns, and the response
        // triggers a second call.
        val hasCache: Boolean = VolleyManager.instance().hasCacheForCallbackType(OFFERS_GET)
        val hasEmptyOffers: Boolean = hasEmptyOffers(rootOfferFolder)
        displayEmptyInfoMessage(hasCache && hasEmptyOffers)
        if (hasCache || isFavoriteSelected || !hasEmptyOffers) {
            // Loading is dismissed only once no further data is awaited: a cache exists, favorites
            // are local, or content is already present.
            dismissAllLoadingDialogs()
        }
        // Empty data leaves the adapter unchanged and skips deep linking.
        if (hasEmptyOffers) {
            return
        }
        offersAdapter.updateDataSet(rootOfferFolder)
        UtilsGUI.expandAllItemsOnExpendableListView(binding.offersExpandableListView, offersAdapter)
        // Deep linking runs only after the list holds data, because the path search needs
        // rootOfferFolder.
        handleDeepLinking(OFFERS_GET)
    }

    private fun hasEmptyOffers(offerFolder: OfferFolder?): Boolean {
        return offerFolder == null || offerFolder.children.isEmpty()
    }

    private fun displayEmptyInfoMessage(hasEmptyOffers: Boolean) {
        val hasRequestCache = VolleyManager.instance().hasCacheForCallbackType(OFFERS_GET)
        // Example: in favorites mode with no cache, the caller passes false (hasCache && empty),
        // so the view stays hidden even for an empty favorites folder.
        val emptyViewIsVisible = (hasRequestCache || isFavoriteSelected) && hasEmptyOffers
        if (isFavoriteSelected) {
            binding.noContentView.loadDefaultView()
        } else {
            binding.noContentView.loadViewOnlyWithText(getString(R.string.no_results))
        }
        binding.noContentView.setVisibility(if (emptyViewIsVisible) View.VISIBLE else View.GONE)
        binding.offersExpandableListView.setVisibility(if (emptyViewIsVisible) View.GONE else View.VISIBLE)
    }

    private fun updateActionBarWithParentOfferFolder(parentFolderTitle: String?) {
        // Necessary configuration of ActionBar if it is inside of a folder
        if (!Utils.isNullOrEmpty(parentFolderTitle)) {
            (activity as? BaseNavigationActivity)?.displayTitleOnAppBar(parentFolderTitle)
        }
    }

    override fun deepLinkingOnDetailsScreen(deepLinkObject: BaseOfferContent) {
        // Search the root folder to find the selected item
        if (rootOfferFolder == null || rootOfferFolder!!.children == null) {
            return
        }
        val foundOffers: MutableList<BaseOfferContent> = arrayListOf()
        // The search runs on a fresh folder holding the same children, so the root itself is not
        // part of the path. Every item on the found path is opened in order, so folders push
        // nested fragments before the final item opens.
        if (OfferManager.findOfferPath(foundOffers, deepLinkObject, OfferFolder().apply { this.children = rootOfferFolder!!.children })) {
            foundOffers.forEach { offer -> showDetailsScreen(offer) }
        }
    }

    override fun searchDeepLinkedObject(objectId: String, objectClassName: String): BaseOfferContent? {
        // Both lookups use the numeric form of the id.
        val offerId: Long = Utils.convertStringToLong(objectId)
        return when {
            // Class names are compared case-insensitively with canonical names; any other name is
            // looked up as a folder id.
            objectClassName.equals(Offer::class.java.canonicalName, ignoreCase = true) -> OfferManager.getOfferDetails(offerId)
            objectClassName.equals(OfferWebsite::class.java.canonicalName, ignoreCase = true) -> OfferManager.getOfferWebsite(offerId)
            else -> OfferManager.getOfferFolder(offerId)
        }
    }

    override fun couldHandleOnBackPressed(): Boolean {
        // The top level hands the back press to the activity and consumes it. Nested levels return
        // false and leave the press to the caller.
        if (!hasChildrenOffers) {
            (activity as BaseNavigationActivity).backPressedFromFragment()
            return true
        }
        return false
    }

    // region Response handler
    protected inner class OffersResponseHandler(requestType: CallbackType) : BaseResponseHandler<OfferResponse>(requestType) {

        override fun handleSuccess(response: OfferResponse): Boolean {
            // Other callback types are reported as unhandled by returning false.
            if (callbackType == OFFERS_GET) {
                // With favorites shown, they are taken again from the offers just loaded.
                rootOfferFolder = if (isFavoriteSelected) OfferManager.getFavoriteOffers() else response.getRootOfferFolder()
                updateUI(rootOfferFolder)
                return true
            }
            return false
        }
    }
    // endregion
}
