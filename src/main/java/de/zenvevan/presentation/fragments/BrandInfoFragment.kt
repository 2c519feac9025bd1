/*
 * Shows a grid of brand directory items, either the root folder fetched from the server or a
 * subfolder handed over by a parent instance, and routes taps to a hotel list, a nested folder,
 * node details, a hotel check-in or the imprint page. The root instance requests the directory and
 * the user on every resume, retry and details-pane close, and each response rebuilds the item
 * list, which the adapter then sorts by view type. Nested instances get displayedFolder and
 * hasChildren set before they are shown, so they skip loading and show an up arrow instead of the
 * logo. The toolbar switches between a solid app bar colour and a scroll-driven style, depending
 * on whether the list holds an image header item.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.databinding.BrandInfoFragmentBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.BrandInfoAdapter
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemFactory
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown
import de.zenvevan.presentation.components.views.itemDecoration.EqualSpaceItemDecoration
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.Utils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class BrandInfoFragment : BaseFragment(), SlidingPaneFragmentInterface {

    /**
     * Folder whose contents are listed. For the root it stays null until the directory response
     * arrives. For a nested instance it must be set before the view is created, because
     * updateDirectoryBrandInfoNodes does nothing on null.
     */
    var displayedFolder: DirectoryFolder? = null
    /**
     * True only for instances created from a folder tap. It blocks root loading, enables up
     * navigation, hides the toolbar logo and makes the list use create instead of
     * createRootBrandFolder.
     */
    private var hasChildren = false

    private lateinit var binding: BrandInfoFragmentBinding

    /**
     * Declared above brandInfoAdapter, which receives this listener when it is constructed, so the
     * listener is already initialized at that point.
     */
    private val itemClickListener: (BrandInfoItem) -> Unit = {
        when (it) {
            is BrandInfoItemNode -> {
                // Any content that is neither a venues node nor a folder is cast to BaseObjects,
                // so other node contents must be of that type or the cast throws.
                val item: Any? = it.content
                when (item) {
                    is VenuesFolderNode -> {
                        Utils.defaultStartupBeforeHotelCheckin(
                                activity,
                                ParticipatingHotelsActivity.SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION,
                                ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION,
                                it.title
                        )
                        // The transition override follows the activity start that it animates.
                        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                    is DirectoryFolder -> {
                        AnalyticsTrackingManager.trackScreenName(
                                "Brand Info Folder",
                                DirectoryFolder::class.java.simpleName
                        )
                        val fragment = BrandInfoFragment()
                        fragment.displayedFolder = item
                        fragment.hasChildren = true
                        (activity as? SlidingPaneActivity)?.changeScreenContent(fragment, true)
                    }
                    else -> (activity as? SlidingPaneActivity)?.let { slidingActivity -> Utility.showDirectoryNodeDetails(slidingActivity, item as BaseObjects, null, "Brand Info Start", requireContext()) }
                }
            }
            is BrandInfoItemStayCountDown -> {
                // The check-in result comes back through the response handler. On success it opens
                // the main navigation and finishes this activity.
                showLoadingProgressBar()
                HotelManager.checkInUser(it.stayCountDownViewModel.hotelId.toString(), BrandInfoFragmentResponseHandler(CallbackType.HOTEL_CHECK_IN))
            }
            is BrandInfoImprint -> openImprintUrl()
        }
    }

    /** Recycler view elements */
    private fun getNumberOfRows(): Int {
        // Read from resources so the column count can differ by configuration. The span lookup and
        // the item decoration both use the same value.
        return resources.getInteger(R.integer.brand_info_tiles_on_a_row)
    }

    private val brandInfoAdapter: BrandInfoAdapter = BrandInfoAdapter(clickListener = itemClickListener)
    /**
     * Created only the first time a header image needs scroll handling, and then reused for every
     * later setup call.
     */
    private val recyclerViewScrollListener by lazy { RecyclerViewScrollListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Keeps this object, with displayedFolder and hasChildren, across configuration changes.
        // The binding is still inflated again each time.
        retainInstance = true
        binding = BrandInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(hasChildren)

        configureRecycleView()
        // Fills a nested folder at once. On the first creation of the root, displayedFolder is
        // null, so the grid stays empty until the directory response arrives.
        updateDirectoryBrandInfoNodes(displayedFolder)
    }

    override fun onResume() {
        super.onResume()
        requestUpdatesAtStartup()
    }

    override fun detailsPaneClosed() {
        requestUpdatesAtStartup()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        requestUpdatesAtStartup()
    }

    private fun requestUpdatesAtStartup() {
        requestDataForRootFolder()
        styleActionBar()
    }

    private fun styleActionBar() {
        (activity as? BrandInfoActivity)?.let {
            // Uses whatever items the adapter holds now. Before the first response this is the
            // previous list or an empty one.
            updateTranslucentNavigationBarForVisibleHeaderImage(brandInfoAdapter.hasImageHeaderItem())

            it.binding.customLogoImageViewToolBar.updateVisibility(!hasChildren)
            it.binding.customLogoImageViewToolBar.loadLogoFromAppInfoTheme()
            // An empty title is shown while no folder has been loaded.
            it.setupScreenTitle(displayedFolder?.title ?: "")
        }
    }

    private fun requestDataForRootFolder() {
        // Nested folders already carry their contents, so no request is made.
        if (hasChildren) return

        showLoadingProgressBar()
        // Both responses rebuild the list, because root items also depend on
        // UserManager.user; whichever arrives second refreshes with both pieces.
        BrandManager.requestDirectoryBrandInfo(BrandInfoFragmentResponseHandler(CallbackType.BRAND_DIRECTORY_INFO))
        UserManager.loadUserFromWS(BrandInfoFragmentResponseHandler(CallbackType.USER_SHOW))
    }

    private fun configureRecycleView() {
        val gridLayoutManager = GridLayoutManager(context, getNumberOfRows())
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The position indexes the adapter's current items. Each item spans as many of the
                // getNumberOfRows columns as its view holder type computes.
                val brandInfoItem = brandInfoAdapter.items[position]
                return brandInfoItem.viewHolderType.computeSpanSize(getNumberOfRows())
            }
        }

        binding.brandInfoRecyclerView.run {
            adapter = brandInfoAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(EqualSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding),
                    getNumberOfRows()
            ))
        }
    }

    private fun updateDirectoryBrandInfoNodes(directoryFolder: DirectoryFolder?) {
        directoryFolder ?: return

        val brandInfoList = ArrayList<BrandInfoItem>()

        if (hasChildren) {
            // Nested folders list only the folder's own nodes.
            val nodesContent = BrandInfoItemFactory().create(directoryFolder)
            brandInfoList.addAll(nodesContent)
        } else {
            val applicationInfo = ApplicationInfoManager.loadApplicationInfo()
            // The root list also depends on the application info and UserManager.user, which is
            // why a USER_SHOW response rebuilds it from the same folder.
            brandInfoList.addAll(BrandInfoItemFactory().createRootBrandFolder(directoryFolder, applicationInfo, UserManager.user))
        }
        // The adapter sorts by view type, so the factory's output order is not the final display
        // order.
        brandInfoAdapter.updateDataSetAndSortByViewType(brandInfoList)

        // Run after every rebuild because adding or removing a header item changes how the toolbar
        // is styled.
        updateTranslucentNavigationBarForVisibleHeaderImage(brandInfoAdapter.hasImageHeaderItem())
    }

    private fun updateTranslucentNavigationBarForVisibleHeaderImage(hasHeaderItemVisible: Boolean) {
        (activity as? BrandInfoActivity)?.slidingPaneMainToolBar()?.let { toolBar ->
            val showTitle = !hasHeaderItemVisible
            // With a header image the fake title is hidden and the scroll listener drives the
            // toolbar. Otherwise the toolbar gets the solid app bar colour. Nothing happens
            // outside BrandInfoActivity or when it returns no toolbar.
            binding.fakeToolbarActionbarTitle.updateVisibility(showTitle)
            if (showTitle) {
                toolBar.setBackgroundColor(ContextCompat.getColor(ApplicationProvider.context(), R.color.color_app_bar))
            } else {
                recyclerViewScrollListener.setup(toolBar, binding.brandInfoRecyclerView)
            }
        }
    }

    private fun openImprintUrl() {
        ApplicationInfoManager.loadApplicationInfo()?.imprintUrl?.let {
            // Only runs when the application info has an imprint URL. It requires the host
            // activity to be a BrandInfoActivity, or the cast throws.
            Utils.browseWebPage(activity as BrandInfoActivity, it)
        }
    }

    private fun handleCheckInSuccessResponse() {
        Utils.startClassActivity(activity, BaseNavigationActivity::class.java, false)
        // Finishing after starting navigation removes this screen from the back stack.
        activity?.finish()
    }

    private inner class BrandInfoFragmentResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.BRAND_DIRECTORY_INFO -> {
                    // Assumes the directory callback always delivers a DirectoryRestResponse, and
                    // stores its folder so that later USER_SHOW responses can rebuild from it.
                    displayedFolder = (response as DirectoryRestResponse).directoryFolder
                    updateDirectoryBrandInfoNodes(displayedFolder)
                }
                // If the user response arrives first, displayedFolder is still null and nothing is
                // rebuilt. The directory response then builds the list using the user that has
                // already been loaded.
                CallbackType.USER_SHOW -> updateDirectoryBrandInfoNodes(displayedFolder)
                CallbackType.HOTEL_CHECK_IN -> handleCheckInSuccessResponse()
                else -> {
                }
            }
            return false
        }
    }
}
