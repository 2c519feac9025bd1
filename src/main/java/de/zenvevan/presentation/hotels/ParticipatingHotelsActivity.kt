/*
 * Shows the participating hotels as a grid whose content comes from ParticipatingHotelsViewModel
 * through one-shot events, with sticky headers, a retry layout for failed loads and a search box
 * that sends every query change to the ViewModel. onCreate wires things in a fixed order: it reads
 * the intent extras, sets up the action bar and the RecyclerView, then adds observers, then
 * registers the permission result callback. A tap on a hotel item starts a check-in request unless
 * the venue is closed. A successful check-in opens BaseNavigationActivity and finishes this
 * screen.
 */
package de.zenvevan.presentation.hotels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.databinding.ScreenParticipatingHotelsBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.itemDecoration.StickyHeaderItemDecoration
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ParticipatingHotelsActivity : BaseActivity() {

    /**
     * Lazy because the provider needs the created activity. ViewModelProvider returns the same
     * instance after a configuration change, so loaded data and observers carry over.
     */
    private val viewModel: ParticipatingHotelsViewModel by lazy {
        ViewModelProvider(this).get(ParticipatingHotelsViewModel::class.java)
    }
    private val binding by lazy { ScreenParticipatingHotelsBinding.inflate(layoutInflater) }
    /**
     * Used as the GridLayoutManager span count and passed to each item type to work out its own
     * span size.
     */
    private val numberOfRows by lazy { resources.getInteger(R.integer.participating_hotels_number_of_rows) }

    private var screenType = SCREEN_TYPE.ALL_HOTELS
    /**
     * Default title, replaced by the SCREEN_TITLE_KEY extra when it is present.
     */
    private var screenTitle = ApplicationProvider.context().getString(R.string.participating_hotels_key)
    private var searchView: SearchView? = null

    /**
     * Lazy so it is first built in setupRecycleView, after itemClickListener is set. An eager
     * initializer would run before that property, in declaration order, and pass null.
     */
    private val hotelsAdapter by lazy { ParticipatingHotelsAdapter(listOf(), itemClickListener) }
    /**
     * Only ParticipatingHotelItem taps are handled; taps on any other item type are ignored.
     */
    private val itemClickListener: ((ParticipatingItem) -> Unit) = { item ->
        when (item) {
            is ParticipatingHotelItem -> {
                val hotel = item.hotel

                AnalyticsTrackingManager.trackEvent("Participating Hotels", "hotel_checkin_clicked", hotel.slug, null)

                handleSelectionHotelItem(hotel)
            }
        }
    }

    companion object {
        const val SCREEN_TYPE_KEY = "screen.type.key"
        const val SCREEN_TITLE_KEY = "screen.title.key"
    }

    enum class SCREEN_TYPE {
        ALL_HOTELS, ALL_HOTELS_UP_NAVIGATION
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AnalyticsTrackingManager.trackScreenName("Participating Hotels", "ParticipatingHotelsActivity")

        extractActivityIntentData()
        setupActionBar()
        setupRecycleView()
        configureObserversForParticipatingHotelsViewModel()
        configurePermissionCardItems()

        // Load hotels on first start or when no hotel groups survived the saved state
        if (savedInstanceState == null || viewModel.hasEmptyHotelGroupsAfterSavedState())
            // Both paths go through the same ViewModel request. Skipping it after a restore keeps
            // the groups that survived, instead of reloading them.
            viewModel.loadHotelsGroupsAccordingToUserLocation()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super has finished the activity, so the slide animation replaces the default
        // exit transition, but only for the up-navigation screen type.
        customAnimationsNavigationTransition(screenType = screenType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.participating_hotels_menu, menu)

        // A safe cast: if the action view is not a SearchView, searchView stays null and
        // configureSearchView does nothing.
        searchView = (menu.findItem(R.id.action_local_search).actionView) as? SearchView
        configureSearchView(searchView)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_local_search) {
            AnalyticsTrackingManager.trackEvent("Participating Hotels", "hotel_search_clicked", null, null)
        }
        // Only tracks the click; super still handles the item, so the search action view expands
        // as usual.
        return super.onOptionsItemSelected(item)
    }

    private fun extractActivityIntentData() {
        intent.getStringExtra(SCREEN_TYPE_KEY)?.let {
            // The extra must be an exact enum constant name, such as "ALL_HOTELS_UP_NAVIGATION",
            // or valueOf throws IllegalArgumentException.
            screenType = SCREEN_TYPE.valueOf(it)
        }
        intent.getStringExtra(SCREEN_TITLE_KEY)?.let {
            screenTitle = it
        }
    }

    private fun setupActionBar() {
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        // The up arrow only appears for ALL_HOTELS_UP_NAVIGATION, which is why the intent extras
        // have to be read before this runs.
        supportActionBar?.setDisplayHomeAsUpEnabled(screenType == SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION)
        binding.appBarLayout.customTitleToolBar.text = screenTitle
    }

    private fun setupRecycleView() {

        val gridLayoutManager = GridLayoutManager(this, numberOfRows).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Each position asks its item's view holder type for a span out of numberOfRows,
                // so the layout manager reads the adapter's items list directly.
                override fun getSpanSize(position: Int): Int =
                    (hotelsAdapter.items[position] as ParticipatingItem).viewHolderType.computeSpanSize(numberOfRows)
            }
        }

        // Init hotels recyclerView with layoutManager & adapter
        binding.hotelsRecyclerView.setHasFixedSize(true)
        binding.hotelsRecyclerView.layoutManager = gridLayoutManager
        binding.hotelsRecyclerView.adapter = hotelsAdapter

        binding.hotelsRecyclerView.addItemDecoration(
            StickyHeaderItemDecoration(binding.hotelsRecyclerView, false) {
                // Treats a position as a sticky header by comparing its view type with the enum
                // ordinal, so the adapter must return ordinals as view types.
                hotelsAdapter.getItemViewType(it) == ParticipatingItem.ViewHolderType.STICKY_HEADER.ordinal
            }
        )
    }

    private fun configureObserversForParticipatingHotelsViewModel() {

        viewModel.participatingItems.observeEvent(this) { allItems ->
            hotelsAdapter.updateDataSet(allItems)
            // Every new item list hides the retry layout again, so a successful reload clears an
            // earlier error.
            updateLayoutVisibilityToDisplayRetryLayout(displayRetry = false)
        }

        viewModel.dataLoading.observeEvent(this) {
            binding.progressBar.updateVisibility(it)
        }

        viewModel.dataErrorMessage.observeEvent(this) {
            Utils.showOkAlertDialog(this@ParticipatingHotelsActivity, null, it, null)
        }

        viewModel.dataLoadingFailRetryMessage.observeEvent(this) {
            displayRetryLayout(errorMessage = it)
        }

        viewModel.displayLocationServicesDisabledAlertDialog.observeEvent(this) {
            // 222 is the request code for the location services dialog
            UtilsGUI.displayLocationServicesDisabledAlertDialog(this@ParticipatingHotelsActivity, 222)
        }

        viewModel.displayNextScreenAfterHotelCheckIn.observeEvent(this) {
            successfulCheckInPerformed()
        }

        viewModel.displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(this) {
            if (it) {
                Utils.showLoadingDialog(this@ParticipatingHotelsActivity)
            } else {
                Utils.hideLoadingDialog()
            }
        }
    }

    private fun displayRetryLayout(errorMessage: String) {

        // An empty message means the retry layout is hidden and the content is shown; any other
        // text shows the retry layout with that text.
        val displayRetry = errorMessage.isNotEmpty()
        updateLayoutVisibilityToDisplayRetryLayout(displayRetry = displayRetry)

        binding.retryLayout.retryTextView.text = errorMessage
        // Set again on each failure; the new listener replaces the old one, so a tap sends exactly
        // one new hotel groups request.
        binding.retryLayout.retryButton.setOnClickListener {
            viewModel.startHotelsGroupsRequest()
        }
    }

    private fun updateLayoutVisibilityToDisplayRetryLayout(displayRetry: Boolean) {
        // The retry view and the content layout always get opposite visibility.
        binding.retryLayout.retryView.updateVisibility(displayRetry)
        binding.contentLayout.updateVisibility(!displayRetry)
    }

    private fun configurePermissionCardItems() {

        // Refresh the permission items when returning from the permission screen
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { response ->
            handlePermissionActivityResult(response)
        }
        // Also refreshes the permission items on every creation, not only after a result comes
        // back.
        viewModel.updatePermissionItems()
    }

    private fun handleSelectionHotelItem(hotel: Hotel) {
        // A null customOptions counts as an open venue, so the check-in request goes ahead.
        if (hotel.customOptions?.venueClosed == true) {
            Toast.makeText(this, resources.getString(R.string.closed_venue), Toast.LENGTH_LONG).show()
        } else {
            // perform hotel check in request
            viewModel.startHotelCheckInRequest(hotel.slug.toString())
        }

    }

    private fun successfulCheckInPerformed() {
        Utils.startClassActivity(this, BaseNavigationActivity::class.java, true)
        // Finishing here keeps this screen off the back stack once the navigation screen is shown.
        Utils.closeCachedActivity()
        finish()
    }

    private fun customAnimationsNavigationTransition(screenType: SCREEN_TYPE) {
        if (screenType == SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION) {
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun handlePermissionActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data: Intent? = result.data

        // A missing result intent or missing extra gives an empty type, so only the permission
        // items are refreshed.
        val permissionType = data?.getStringExtra("permission_type") ?: ""

        viewModel.updatePermissionItems()

        // update according to permission type
        if (permissionType == "location" && resultCode == Activity.RESULT_OK) {
            viewModel.locationPermissionWasGranted()
        }
    }

    private fun configureSearchView(searchView: SearchView?) {
        searchView?.setupCustomFont()
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchQueryChanged(query)
                // Returning false tells SearchView that the submit was not consumed, so it still
                // runs its default action after the query is forwarded.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke, including clearing the text, is sent to the ViewModel, so
                // filtering follows the text live.
                viewModel.searchQueryChanged(newText)
                return false
            }
        })
    }
}
