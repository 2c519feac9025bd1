/*
 * Shows activities grouped by date in an expandable list, with a strip of date tabs above it and a
 * horizontal row of interest filter bubbles. On each resume it redraws any groups it already holds
 * and calls loadActivities, which subclasses can override; responses come back through
 * ActivitiesResponseHandler into updateUI, which regroups the list, rebuilds the date tabs and,
 * the first time only, the interest bubbles. Scrolling keeps the date tab indicator on the first
 * visible group, and once the list is idle the AvailabilityLoader is asked for availabilities,
 * which updateAvailabilities merges back into the groups' items. Tapping a child opens
 * ActivityDetailsFragment in the sliding pane, and favorite changes made there return through
 * didChangeFavoriteStateOnDetailsScreen to rebuild the list.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.databinding.ScreenActivitiesListBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.adapters.InterestsRecyclerViewAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.views.BubbleFiltersDivider
import de.zenvevan.presentation.components.views.RecyclerViewHalfItemEndConfigurator
import de.zenvevan.presentation.components.views.activityDateSectionView.ListViewScrollListener
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.services.webservice.utils.AvailabilityLoader
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

open class BaseActivitiesFragment : DeepLinkingFragment<Activity>(),
    BaseFragment.BaseFragmentDetailsFavoriteStateListener, FragmentBackHandlerInterface,
    ListViewScrollListener.OnScrollListener {
    /**
     * Switches the screen into favorites mode: updateFavoriteObjects then reads favorites,
     * ACTIVITIES_GET responses only dismiss loading dialogs instead of replacing the list, and the
     * empty view shows its default content rather than the no-items text.
     */
    protected var isFavorite: Boolean = false

    protected lateinit var listAdapter: ActivitiesListAdapter

    protected lateinit var binding: ScreenActivitiesListBinding

    /**
     * Groups currently shown, replaced as a whole by updateUI and read by onScroll and
     * updateAvailabilities; because the instance is retained it outlives the view, so initFragment
     * can redraw it before fresh data arrives.
     */
    private var activitiesGroups: ArrayList<ActivitiesGroup> = ArrayList<ActivitiesGroup>()

    /**
     * Reloaded from InterestsManager whenever the bubbles are built or a bubble is tapped, and
     * handed to each new bubble adapter.
     */
    private var interestsArray: ArrayList<InterestsGroup> = ArrayList<InterestsGroup>()

    private lateinit var interestsRecyclerViewAdapter: InterestsRecyclerViewAdapter

    /**
     * When an availability response arrives, its activity availabilities are passed to
     * updateAvailabilities.
     */
    private var availabilityLoader: AvailabilityLoader = AvailabilityLoader { availabilityRestResponse ->
        this.updateAvailabilities(
            availabilityRestResponse.getActivityAvailabilities()
        )
    }

    /**
     * Reports scroll and idle events back to onScroll and onListViewIdle.
     */
    private var listViewScrollListener: ListViewScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance, and so its fields, across configuration changes while the
        // view itself is recreated.
        this.retainInstance = true

        binding = ScreenActivitiesListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.context?.let {
            // The adapter wraps the current activitiesGroups list, which may still hold groups
            // from before the view was recreated.
            listAdapter = ActivitiesListAdapter(it, this.activitiesGroups)
        }
        binding.activitiesExpandableListView.setAdapter(listAdapter)

        binding.activitiesExpandableListView
            .setOnChildClickListener(
                ExpandableListView.OnChildClickListener { parent,
                                                          v,
                                                          groupPosition,
                                                          childPosition,
                                                          id ->
                    this@BaseActivitiesFragment.selectItemOnList(groupPosition, childPosition)
                    // Returning false leaves the click unconsumed, so the ExpandableListView still
                    // runs its own handling after the details screen is opened.
                    return@OnChildClickListener false
                })
        // Consuming every group click keeps headers from collapsing, so the groups stay expanded
        // as expandAllItemsOnExpendableListView left them.
        binding.activitiesExpandableListView.setOnGroupClickListener(
            ExpandableListView.OnGroupClickListener { parent, v, groupPosition, id -> true })

        this.listViewScrollListener = ListViewScrollListener(this)
        binding.activitiesExpandableListView.setOnScrollListener(this.listViewScrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the list is refreshed each time the
        // fragment returns to the foreground.
        this.initFragment()
    }

    /**
     * Always reports the back press as handled and hands it to the host, which must be a
     * BaseNavigationActivity or the cast throws.
     */
    override fun couldHandleOnBackPressed(): Boolean {
        (this.activity as BaseNavigationActivity).backPressedFromFragment()
        return true
    }

    private fun initFragment() {
        // Retained groups are drawn at once with their tabs and expanded, and loadActivities still
        // runs afterwards.
        if (this.hasEmptyActivities() == false) {
            this.listAdapter.setDataSet(this.activitiesGroups)
            this.updateDatePickerLayout()
            UtilsGUI.expandAllItemsOnExpendableListView(binding.activitiesExpandableListView, this.listAdapter)
        }
        this.loadActivities()
    }

    /**
     * The base version starts no request; it only shows the progress bar while there are no groups
     * to display.
     */
    protected open fun loadActivities() {
        if (this.hasEmptyActivities()) {
            this.showLoadingProgressBar()
        }
    }

    /**
     * Called by the scroll listener when scrolling stops, and also posted after updateUI and
     * scrollToGroup so a load happens without user scrolling.
     */
    override fun onListViewIdle() {
        this.availabilityLoader.loadActivityAvailabilities(
            binding.activitiesExpandableListView, this.listAdapter
        )
    }

    /**
     * Maps the first visible flat row to a packed group/child position and keeps only the group;
     * if the first visible row is a child of the third date, groupPosition is 2 and tab 2 is
     * highlighted. setScrollPosition only moves the indicator and does not select the tab, so
     * onTabSelected and scrollToGroup are not triggered in a loop.
     */
    override fun onScroll() {
        val firstVisibleItem = binding.activitiesExpandableListView.firstVisiblePosition
        val packedPosition: Long =
            binding.activitiesExpandableListView.getExpandableListPosition(firstVisibleItem)

        val groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition)

        if (this.activitiesGroups.isNotEmpty()) {
            binding.dateTabLayout.setScrollPosition(groupPosition, 0f, true)
        }
    }

    /**
     * Shared by child clicks and tablet preselection: it highlights the row first, then opens the
     * details for the adapter's child at the same position.
     */
    private fun selectItemOnList(groupPosition: Int, childPosition: Int) {
        UtilsGUI.selectAndScrollAtChildOnExpandableListView(
            binding.activitiesExpandableListView, groupPosition, childPosition, false
        )
        this.showActivityDetailsScreen(
            this.listAdapter.getChild(
                groupPosition, childPosition
            )
        )
    }

    /**
     * The details screen is built from the id alone; registering this fragment as its favorite
     * listener makes favorite changes come back to didChangeFavoriteStateOnDetailsScreen. The host
     * must be a SlidingPaneActivity.
     */
    private fun showActivityDetailsScreen(activity: Activity) {
        val detailsFragment: ActivityDetailsFragment = ActivityDetailsFragment.newInstance(activity.id)
        detailsFragment.analyticsCategoryPrefix = "Activities"
        detailsFragment.setFavoriteStateListener(this)
        (this.activity as SlidingPaneActivity).changeRightContentIfExists(detailsFragment, true)
    }

    /**
     * Order matters: the adapter must hold the new groups before expanding them and before
     * preselection, which reads group and child counts from the adapter; the tabs are rebuilt from
     * the same groups so tab index equals group index.
     */
    protected open fun updateUI(activities: ArrayList<Activity>?) {
        this.activitiesGroups = ActivitiesManager.groupActivitiesByDate(activities)
        this.listAdapter.setDataSet(this.activitiesGroups)
        UtilsGUI.expandAllItemsOnExpendableListView(binding.activitiesExpandableListView, this.listAdapter)
        this.preselectFirstItemOnTablet()

        this.updateDatePickerLayout()

        // Bubbles are built only while the RecyclerView has no adapter, so later list refreshes
        // keep the existing bubbles and their scroll position.
        if (binding.interestsRecyclerView.getAdapter() == null) {
            this.updateInterestsLayout()
            this.scrollToSelectedBubble()
        }

        // No availability request is made for a null or empty result.
        if (activities != null && !activities.isEmpty()) {
            // load availabilities once the list has been laid out
            val handler = Handler(Looper.getMainLooper())
            handler.post { onListViewIdle() }
        }
    }

    private fun updateDatePickerLayout() {
        // Old listeners are cleared before the tabs are removed and re-added, so rebuilding the
        // strip cannot fire a stale onTabSelected.
        binding.dateTabLayout.clearOnTabSelectedListeners()
        binding.dateTabLayout.removeAllTabs()
        binding.dateTabLayout.visibility = View.VISIBLE

        // One tab per group, in group order, which is what lets a tab position be used directly as
        // a group position.
        for (group in this.activitiesGroups) {
            val tab = binding.dateTabLayout.newTab()
            tab.setText(
                UtilsDate.formatStartDate(
                    group.date,
                    ApplicationProvider.context(),
                    "dd MMM",
                    "EEE, dd MMM"
                )
            )
            binding.dateTabLayout.addTab(tab)
        }

        // Added only after all tabs exist, so the automatic selection of the first tab added to an
        // empty strip does not scroll the list.
        binding.dateTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val index = tab.getPosition()
                this@BaseActivitiesFragment.scrollToGroup(index)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun scrollToGroup(groupPosition: Int) {
        // Selects the first child of the group, expanding the group if needed, which brings that
        // date's items to the top.
        binding.activitiesExpandableListView.setSelectedChild(groupPosition, 0, true)

        // load availabilities once the list has been scrolled
        val handler = Handler(Looper.getMainLooper())
        handler.post { onListViewIdle() }
    }

    /**
     * The bubble row is hidden when InterestsManager returns no groups.
     */
    protected open fun updateInterestsLayout() {
        this.interestsArray = InterestsManager.loadAllInterestGroups()

        binding.interestsRecyclerView.updateVisibility(!this.interestsArray.isEmpty())

        // set up the adapter now and again after the first layout pass
        this.setRecyclerViewAdapterAndProperties()
        binding.interestsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the adapter is rebuilt only
                // once after layout rather than on every later layout pass.
                binding.interestsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                this@BaseActivitiesFragment.setRecyclerViewAdapterAndProperties()
            }
        })
    }

    private fun setRecyclerViewAdapterAndProperties() {
        val activity = this.activity
        // Nothing is set up while the fragment is detached from its activity.
        if (activity == null) return

        val mRecyclerView: RecyclerView = binding.interestsRecyclerView
        val cellWidth = activity.resources.getDimension(R.dimen.bubble_filter_item_width)
        val horizontalPadding = activity.resources.getDimension(R.dimen.bubble_filter_recycler_view_padding).toInt()

        val recyclerViewHalfItemEndConfigurator = RecyclerViewHalfItemEndConfigurator(
            mRecyclerView, cellWidth, horizontalPadding
        )

        // The configurator works from the dimen-based cell width and padding; the total width it
        // returns sets the divider spacing between bubbles.
        val totalWidthForCellPlusPaddings = recyclerViewHalfItemEndConfigurator.calculateCellDimensionsAndPadding()

        val dividerItemDecoration = BubbleFiltersDivider(totalWidthForCellPlusPaddings)

        // A fresh adapter is created on every call from the current interestsArray, and bubble
        // taps are routed to changeInterestsAfterSelection.
        this.interestsRecyclerViewAdapter = InterestsRecyclerViewAdapter(
            activity,
            this.interestsArray,
            fun(interestsGroup: InterestsGroup, position: Int) {
                this.changeInterestsAfterSelection(interestsGroup, position)
            })
        mRecyclerView.setAdapter(this.interestsRecyclerViewAdapter)
        // Existing decorations are removed first so repeated setup calls do not stack dividers.
        UtilsGUI.removeRecyclerViewItemDecorations(binding.interestsRecyclerView)
        binding.interestsRecyclerView.addItemDecoration(dividerItemDecoration)
        recyclerViewHalfItemEndConfigurator.addLeftPaddingIfNecessary()
    }

    /**
     * Scrolls to the first checked interest only: with groups 0 and 1 unchecked and group 2
     * checked, counter reaches 2 and the row scrolls to position 2. When none is checked nothing
     * scrolls. The scroll is posted so it runs after the RecyclerView has handled its new adapter.
     */
    private fun scrollToSelectedBubble() {
        var counter = 0
        for (interestsGroup in interestsArray) {
            if (interestsGroup.checked) {
                val finalCounter = counter
                binding.interestsRecyclerView.post(Runnable {
                    binding.interestsRecyclerView.scrollToPosition(
                        finalCounter
                    )
                })
                return
            }
            counter++
        }
    }

    private fun changeInterestsAfterSelection(interestsGroup: InterestsGroup, position: Int) {
        // The selection update and reloads run off the main thread; only the adapter refresh and
        // scroll are posted back to the UI thread, and the reloaded activities arrive through an
        // ACTIVITIES_GET handler, so favorites mode still applies to them.
        Thread({
            UrbanAirshipUtils.sendEventInterestTapped(interestsGroup)
            InterestsManager.updateInterestsSelection(interestsGroup)
            this@BaseActivitiesFragment.interestsArray = InterestsManager.loadAllInterestGroups()
            Utils.runOnUIThread({
                interestsRecyclerViewAdapter.updateDataset(interestsArray)
                binding.interestsRecyclerView.scrollToPosition(position)
            })
            ActivitiesManager.loadActivitiesFromDBAsync(
                this.ActivitiesResponseHandler(
                    CallbackType.ACTIVITIES_GET
                )
            )
        }).start()
    }

    protected fun displayEmptyInfoMessage(showEmptyMessages: Boolean) {
        // The date strip is hidden whatever the flag is.
        binding.dateTabLayout.visibility = View.GONE

        if (this.isFavorite) {
            binding.noContentView.loadDefaultView()
        } else {
            binding.noContentView.loadViewOnlyWithText(this.getString(R.string.no_items))
        }
        // The list and the empty view are given opposite visibilities: true shows the empty view
        // and hides the list, false does the reverse.
        val contentVisibility = if (showEmptyMessages) View.VISIBLE else View.GONE
        val listVisibility = if (showEmptyMessages) View.GONE else View.VISIBLE

        binding.activitiesExpandableListView.visibility = listVisibility
        binding.noContentView.setVisibility(contentVisibility)
    }

    private fun preselectFirstItemOnTablet() {
        // Preselection needs a first group with at least one child, an empty right pane and the
        // tablet landscape resource flag; only then is the first activity opened automatically.
        if (this.listAdapter.getGroupCount() > 0 && this.listAdapter.getChildrenCount(
                0
            ) > 0
        ) {
            if ((!(this.activity as SlidingPaneActivity).isRightFragmentAvailable
                        && this.resources.getBoolean(R.bool.is_tablet_landscape))
            ) {
                this.selectItemOnList(0, 0)
            }
        }
    }

    /**
     * Counts groups, not activities.
     */
    fun hasEmptyActivities(): Boolean {
        return this.activitiesGroups.isEmpty()
    }

    override fun deepLinkingOnDetailsScreen(deepLinkObject: Activity) {
        val position = ActivitiesManager.findActivityByIdFromGroup(
            this.listAdapter.activitiesGroups,
            deepLinkObject.id
        )
        // position holds the group index followed by the child index; a negative group skips the
        // scroll, but the details screen still opens from the deep-linked object.
        this.selectAndScrollAtItemPosition(position[0], position[1])
        this.showActivityDetailsScreen(deepLinkObject)
    }

    override fun searchDeepLinkedObject(objectId: String, objectClassName: String): Activity? {
        val convertStringToLong: Long = Utils.convertStringToLong(objectId)
        // Without an objectBaseId no lookup is made and null is returned.
        if (this.objectBaseId == null) {
            return null
        }
        return ActivitiesManager.getRecurrentActivity(convertStringToLong, this.objectBaseId)
    }

    private fun selectAndScrollAtItemPosition(selectedGroupPosition: Int, selectedChildPosition: Int) {
        // Any previous selection is cleared before the new row is selected.
        binding.activitiesExpandableListView.setSelected(false)

        if (selectedGroupPosition >= 0) {
            UtilsGUI.selectAndScrollAtChildOnExpandableListView(
                binding.activitiesExpandableListView, selectedGroupPosition,
                selectedChildPosition, true
            )
        }
    }

    /**
     * ACTIVITIES_GET uses the filtered activities and respects favorites mode;
     * CONVENTION_ACTIVITIES replaces the list directly with the full array. Any other type returns
     * false as not handled.
     */
    protected inner class ActivitiesResponseHandler(requestType: CallbackType) : BaseResponseHandler<ActivityRestResponse>(requestType) {
        override fun handleSuccess(response: ActivityRestResponse): Boolean {
            if (this.callbackType == CallbackType.ACTIVITIES_GET) {
                this@BaseActivitiesFragment.handleSuccessfulResponseOfActivities(
                    response.filteredActivities
                )
                return true
            }
            if (this.callbackType == CallbackType.CONVENTION_ACTIVITIES) {
                this@BaseActivitiesFragment.updateUI(response.activitiesArray)
                return true
            }

            return false
        }
    }

    /**
     * In favorites mode the list is left unchanged and only the loading dialogs are closed.
     */
    fun handleSuccessfulResponseOfActivities(activitiesArray: ArrayList<Activity>?) {
        if (this.isFavorite) {
            dismissAllLoadingDialogs()
        } else {
            this.updateUI(activitiesArray)
        }
    }

    protected inner class InterestsResponseHandler(requestType: CallbackType) : BaseResponseHandler<InterestResponse>(requestType) {
        override fun handleSuccess(response: InterestResponse): Boolean {
            // The response content is not read; the bubbles are rebuilt from InterestsManager.
            if (this.callbackType == CallbackType.INTERESTS_GET_ALL) {
                this@BaseActivitiesFragment.updateInterestsLayout()
                return true
            }

            return false
        }
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        // The list is re-read for the current mode, so removing a favorite in details removes it
        // from the favorites list.
        this.updateUI(this.updateFavoriteObjects())
    }

    /**
     * Logs an analytics event for the current mode, then returns either the favorites or the full
     * activitiesList.
     */
    fun updateFavoriteObjects(): ArrayList<Activity>? {
        var arrayList: ArrayList<Activity>?
        if (this.isFavorite) {
            AnalyticsTrackingManager.trackEvent(
                "Activities List", "show_favorites_selected", null, null
            )
            arrayList = ActivitiesManager.getFavoriteActivities()
        } else {
            AnalyticsTrackingManager.trackEvent(
                "Activities List", "show_favorites_unselected", null, null
            )
            arrayList = ActivitiesManager.activitiesList
        }
        return arrayList
    }

    /**
     * Null availabilities are ignored. The items of all groups are flattened into one list for the
     * loader, and the call stops if that list is empty; afterwards the adapter is given the same
     * groups again so the rows are redrawn with their availabilities.
     */
    open fun updateAvailabilities(availabilities: ArrayList<Availability>?) {
        if (availabilities == null) {
            return
        }

        val sessions = ArrayList<MainListItemViewModel>()
        for (group in this.activitiesGroups) {
            sessions.addAll(group.activities)
        }

        if (sessions.isEmpty()) {
            return
        }

        this.availabilityLoader.setAvailabilities(availabilities, sessions)
        this.listAdapter.setDataSet(this.activitiesGroups)
    }
}
