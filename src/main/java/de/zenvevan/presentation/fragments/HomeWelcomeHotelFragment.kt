/*
 * Builds the hotel welcome home screen: a grid of home items (a header, a permission card, a daily
 * list, navigation tiles and an imprint) shown by a HomeWelcomeTabsAdapter, with a translucent
 * toolbar and an optional sticky bottom call-to-action button. Data comes from the activity-scoped
 * NavigationGroupsSharedViewModel, the fragment-scoped DailyListLifecycleViewModel, the user
 * web-service call and radio EventBus events. Each of these sources ends in updateAllItems, which
 * rebuilds the whole list through HomeItemsBuilder and hands it to the adapter. Item clicks are
 * dispatched by item type, either to navigation on the hosting BaseNavigationActivity or to detail
 * fragments. The fragment hides the activity's own toolbar while it is shown and restores it in
 * onDestroy, and it stays registered on the EventBus only between onResume and onPause.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.models.findElement
import de.zenvevan.extensions.parseHexColor
import de.zenvevan.extensions.addMenu
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.adapters.HomeWelcomeTabsAdapter
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemsBuilder
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels.DailyListLifecycleViewModel
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.itemDecoration.EqualSpaceItemDecoration
import de.zenvevan.presentation.components.views.navigation.actions.ActionNavigationItemRadio
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.mediaServices.RadioServiceMessageEventBus
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements Toolbar.OnMenuItemClickListener so that the search menu added to the fragment's own
 * toolbar reports its clicks to onMenuItemClick.
 */
class HomeWelcomeHotelFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {
    private lateinit var binding: WelcomeHomeHotelFragmentBinding
    /**
     * setupRecycleView replaces this instance with one that carries the click listener. The span
     * lookup reads this property on every call, so it always uses the current adapter.
     */
    var tabsAdapter = HomeWelcomeTabsAdapter()
    /**
     * Lazy because resources can only be read once the fragment is attached. The same column count
     * drives both the grid layout manager and the spacing decoration, so the two stay consistent.
     */
    private val numberOfRows by lazy { resources.getInteger(R.integer.home_welcome_tabs_number_of_rows) }
    private val permissionRequestUtils: PermissionRequestContainer = PermissionRequestContainer()
    private val homeItemsBuilder: HomeItemsBuilder = HomeItemsBuilder()
    /**
     * The daily-list view model is scoped to this fragment, while the navigation-groups model is
     * shared with the activity and other fragments.
     */
    private val dailyListLifecycleViewModel: DailyListLifecycleViewModel by viewModels()
    private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by activityViewModels()

    /**
     * Created on first use in setupTranslucentAppToolbar, which passes it the fragment's toolbar
     * and recycler view.
     */
    private val recyclerViewScrollListener by lazy {
        RecyclerViewScrollListener(this)
    }
    /**
     * Header and permission items, and any other types, fall through to the empty else branch, so
     * clicking them does nothing.
     */
    private val itemClickListener = { homeItem: HomeItem ->
        when (homeItem) {
            is HomeItemTileNavigationAction -> handleSelectionNavigationTileItem(homeItem.navigationAction)
            is HomeItemImageTileNavigationAction -> handleSelectionNavigationTileItem(homeItem.navigationAction)
            is HomeItemDailyList -> handleSelectionDailyListItem(homeItem)
            is HomeItemImprint -> handleSelectionImprintItem(homeItem.url)
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = WelcomeHomeHotelFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycleView()
        registerLifecycleObservers()
        setupTranslucentAppToolbar()
        // Data is loaded only on first creation. After a recreation, the view models still hold
        // their data, and the LiveData observers registered just above deliver the latest values
        // again.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the pair balanced, so radio
        // events arrive only while the screen is in the foreground.
        EventBus.getDefault().register(this)
        AnalyticsTrackingManager.trackScreenName(
            SCREEN_CATEGORY_VENUE_START,
            HomeWelcomeHotelFragment::class.java.simpleName
        )
        // The toolbar is hidden again on every resume, because another screen may have made it
        // visible in the meantime.
        hideActivityToolbar()
        // Rebuilds the list from the current user, hotel and navigation state, which may have
        // changed while the fragment was paused.
        updateAllItems()
        navigationVotingSyncIfNecessary()
        activity?.let { UtilsGUI.configureWeatherDetailsBlurListener(it) }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity toolbar is restored in onDestroy, not onDestroyView, so it stays hidden
        // while this fragment's view is torn down and recreated.
        revertTranslucentAppToolbar()
    }

    // region Data
    private fun navigationVotingSyncIfNecessary() {
        // Looks up the navigation element keyed "voting". The buffet-winner handler is called only
        // when that element, its payload and the payload id are all present.
        navigationGroupsSharedViewModel.currentNavigationGroups
            .findElement("voting")
            ?.payload?.id?.let {
                BuffetWinnersCallHandler().saveCurrentMatchesIfValid(it)
            }
    }

    private fun reloadData() {
        // Starts the navigation loading, refreshes the daily list and requests the user. The user
        // response later rebuilds the items through HomeWelcomeHotelFragmentResponseHandler.
        navigationGroupsSharedViewModel.startLoading()
        loadDailyList()
        UserManager.loadUserFromWS(
            HomeWelcomeHotelFragmentResponseHandler(CallbackType.USER_SHOW)
        )
    }

    private fun loadDailyList() {
        // The enabled navigation types decide whether activities and bookings are requested for
        // the daily list.
        val navigationEnabledTypes = navigationGroupsSharedViewModel.currentNavigationEnabledTypes
        dailyListLifecycleViewModel.updateDailyList(
            hasActivitiesEnabled = navigationEnabledTypes.activitiesEnabled,
            hasBookingsEnabled = navigationEnabledTypes.bookingsEnabled
        )
    }

    private fun registerLifecycleObservers() {
        // When the home-page navigations change, the radio action is invalidated before the items
        // are rebuilt from the new navigation data.
        navigationGroupsSharedViewModel.navigationsHomePage.observe(viewLifecycleOwner) {
            context?.let {
                ActionNavigationItemRadio.invalidateRadio(it)
            }
            updateAllItems()
        }
        navigationGroupsSharedViewModel.navigationExtras.observe(viewLifecycleOwner) { navigationExtras ->
            updateExtras(navigationExtras)
        }
        // Any change to the daily-list data triggers a rebuild of the whole list, not just the
        // daily-list item.
        dailyListLifecycleViewModel.dailyListData.observe(viewLifecycleOwner) { updateAllItems() }
    }
    // endregion

    // region User Interface
    fun actionOfDailyList(homeItemDailyViewModel: HomeItemDailyListViewModel) {
        (activity as BaseNavigationActivity)
            .navigateToItemByType(homeItemDailyViewModel.navigationType)
    }

    /**
     * Replaces every section in the builder with a freshly created item on each call, then pushes
     * the rebuilt list to the adapter. It finally re-applies the current extras, so the bottom
     * button follows the same refresh.
     */
    private fun updateAllItems() {
        homeItemsBuilder.setHeaderItem(
            HomeItemFactory().createHeaderItem(
                hotel = HotelManager.checkedHotel,
                user = UserManager.user
            )
        )
        homeItemsBuilder.setPermissionItem(HomeItemFactory().createPermissionItem(permissionRequestUtils))
        homeItemsBuilder.setDailyListItem(
            HomeItemFactory().createDailyListItem(
                dailyListLifecycleViewModel.dailyListData.value,
                this::actionOfDailyList
            )
        )
        homeItemsBuilder.setHomePageTilesItems(
            HomeItemFactory().createHomeItemsTiles(
                navigationGroupsSharedViewModel.currentHomePageItems
            )
        )
        homeItemsBuilder.setImprintItem(HomeItemFactory().createImprintItem())
        tabsAdapter.updateDataSet(homeItemsBuilder.rebuildItems())
        updateExtras(navigationGroupsSharedViewModel.currentExtras)
    }

    private fun updateExtras(navigationExtras: NavigationGroupsExtras?) {
        // Null extras, or extras without a homeBottomCTA, reach updateCTABottomLayout as null,
        // which hides the button.
        updateCTABottomLayout(navigationExtras?.homeBottomCTA)
    }

    private fun updateCTABottomLayout(ctaBottomNavigation: Navigation?) {
        // Returns early without a context, because the fallback colours and performAction both
        // need one.
        val context = context ?: return
        if (ctaBottomNavigation != null) {
            binding.ctaBottomLayout.bottomLayout.visibility = View.VISIBLE
            val actionableNavigationItem = ctaBottomNavigation
                .let { navigation -> ActionableNavigationItem.create(navigation) }
            val payload = ctaBottomNavigation.payload
            // The elvis fallback applies when the payload, its colour field or the parsed result
            // is null. For example, a payload without tertiaryColor gives the button
            // R.color.color_primary.
            val backgroundColor = payload?.tertiaryColor?.parseHexColor()
                ?: context.getColor(R.color.color_primary)
            val foregroundColor = payload?.onTertiaryColor?.parseHexColor()
                ?: context.getColor(R.color.color_on_primary)
            binding.ctaBottomLayout.bottomButton.setBackgroundColor(backgroundColor)
            binding.ctaBottomLayout.bottomButton.setTextColor(foregroundColor)
            binding.ctaBottomLayout.bottomButton.text = ctaBottomNavigation.title
            // Each update installs a new listener that captures this call's navigation item and
            // context, replacing the previous one.
            binding.ctaBottomLayout.bottomButton.setOnClickListener {
                AnalyticsTrackingManager.trackEvent(
                    category = SCREEN_CATEGORY_VENUE_START,
                    name = ACTION_STICKY_BUTTON_CLICKED, label = null, value = null
                )
                // The safe call covers ActionableNavigationItem.create returning null. The click
                // is still tracked, but no action runs.
                actionableNavigationItem?.performAction(context)
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden bar takes up no space in the layout.
            binding.ctaBottomLayout.bottomLayout.visibility = View.GONE
        }
    }
    // endregion

    // region Config Interface
    private fun setupRecycleView() {
        // The adapter starts empty, and updateAllItems fills it later.
        tabsAdapter = HomeWelcomeTabsAdapter(emptyList(), itemClickListener)
        val gridLayoutManager = GridLayoutManager(context, numberOfRows)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Each item's view-holder type computes its own span width from the total column
                // count, so some items can span more columns than others.
                return tabsAdapter.items[position].viewHolderType.computeSpanSize(numberOfRows)
            }
        }
        with(binding.welcomeRecyclerView) {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = tabsAdapter
            addItemDecoration(
                EqualSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding),
                    numberOfRows
                )
            )
        }
    }

    private fun setupTranslucentAppToolbar() {
        hideActivityToolbar()
        // Without a BaseNavigationActivity host, the drawer toggle, search menu and scroll
        // behaviour are not set up.
        val activity = activity as? BaseNavigationActivity ?: return
        binding.toolbarLayout.toolbarActionbarLogo.apply {
            activity.applicationNavigation
                .configureDrawerToggle(this, activity as AppCompatActivity)
            // The fragment itself is passed as the listener, which routes search clicks to
            // onMenuItemClick.
            addMenu(R.menu.search_menu, this@HomeWelcomeHotelFragment)
            recyclerViewScrollListener.setup(toolbar = this, recyclerView = binding.welcomeRecyclerView)
        }
        // Loads the logo shown in the translucent toolbar from the app theme.
        binding.toolbarLayout.logoImageView.loadLogoFromAppInfoTheme()
    }

    private fun hideActivityToolbar() {
        val activity = activity as? BaseNavigationActivity ?: return
        val toolbar = activity.slidingPaneMainToolBar() ?: return
        toolbar.visibility = View.GONE
    }

    private fun revertTranslucentAppToolbar() {
        val activity = activity as? BaseNavigationActivity ?: return
        val toolbar = activity.slidingPaneMainToolBar() ?: return
        toolbar.visibility = View.VISIBLE
    }
    //endregion

    private fun displayNavigationOfDailyItem(homeItemDailyViewModel: HomeItemDailyViewModel) {
        // Activities open their details by id and bookings by the object itself. Any other
        // view-model object yields null, and the method returns without navigating.
        val newFragment = when (val viewModelObject = homeItemDailyViewModel.viewModelObject) {
            is Activity -> ActivityDetailsFragment.newInstance(viewModelObject.id)
            is Booking<*> -> BookingDetailsFragment.newInstance(viewModelObject)
            else -> null
        } ?: return
        // Detail screens opened from here report analytics under the "Venue Start" category.
        newFragment.analyticsCategoryPrefix = SCREEN_CATEGORY_VENUE_START
        (activity as? BaseNavigationActivity)?.changeScreenContent(newFragment, true)
    }

    //region Callbacks
    // EventBus Callbacks

    @Subscribe
    fun onEvent(event: RadioServiceMessageEventBus) {
        // A radio event can change the radio tile's state, so the list is rebuilt and any loading
        // dialog is dismissed.
        updateAllItems()
        Utils.hideLoadingDialog()
    }

    private fun handleSelectionNavigationTileItem(navigationAction: ActionableNavigationItem) {
        // Tiles with a menu configuration navigate through the activity's menu types. All other
        // tiles run their own action.
        val appMenuNavigationConfig = navigationAction.appMenuNavigationConfig
        if (appMenuNavigationConfig != null) {
            (activity as? BaseNavigationActivity)?.navigateToItemByType(
                appMenuNavigationConfig.navigationAppMenuItemType
            )
        } else {
            activity?.let { navigationAction.performAction(it) }
        }
    }

    private fun handleSelectionDailyListItem(homeItem: HomeItemDailyList) {
        // A null selectedIndex becomes -1, and getOrNull returns null for -1 or any index past the
        // end, so such a click does nothing. For example, selectedIndex 3 on a two-entry list
        // opens no screen.
        val position = homeItem.selectedIndex ?: -1
        val itemSelected: HomeItemDailyViewModel? =
            homeItem.viewModel.dailyList.getOrNull(position)
        itemSelected?.let { displayNavigationOfDailyItem(it) }
    }

    private fun handleSelectionImprintItem(imprintUrl: String?) {
        Utils.browseWebPage(activity as BaseNavigationActivity, imprintUrl)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_search) {
            AnalyticsTrackingManager.trackEvent(
                category = SCREEN_CATEGORY_VENUE_START,
                name = ACTION_SEARCH_CLICKED, label = null, value = null
            )
            Utils.startClassActivity(activity, GlobalSearch::class.java, true)
        }
        // Returns true for every menu item, so each click counts as handled even when it is not
        // the search action.
        return true
    }

    /**
     * An inner class so that it can call updateAllItems on the fragment.
     */
    private inner class HomeWelcomeHotelFragmentResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun onFailure(messageError: String?) {
            // Nothing to be handled
        }

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // Only the USER_SHOW request rebuilds the items, so the new user data reaches the
            // header.
            if (callbackType == CallbackType.USER_SHOW) {
                updateAllItems()
            }
            return false
        }

    }
    //endregion

    companion object {
        /**
         * The same category names the screen, the sticky-button and search events, and the prefix
         * of the detail screens opened from here.
         */
        private const val SCREEN_CATEGORY_VENUE_START = "Venue Start"
        private const val ACTION_STICKY_BUTTON_CLICKED = "sticky_button_clicked"
        private const val ACTION_SEARCH_CLICKED = "search_clicked"
    }

}
