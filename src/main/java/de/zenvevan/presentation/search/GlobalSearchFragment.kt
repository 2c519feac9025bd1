/*
 * Shows search results in an expandable list and opens a details screen in the right pane when a
 * result is tapped. The presenter is created in onViewCreated and first loads default values; once
 * they arrive, the last query is run again, so text typed early is not lost. Each text change
 * stores the query and calls performSearch, whose callback passes the sections to updateUI, which
 * expands every group and asks the availability loader for data. The loader's callback merges
 * availabilities into every item of the current sections and hands the same sections back to the
 * adapter so the rows redraw.
 */
package de.zenvevan.presentation.search

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.managers.GlobalSearchPresenter
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.GlobalSearchListAdapter
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.presentation.components.views.activityDateSectionView.ListViewScrollListener
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.OfferDetailsFragment
import de.zenvevan.services.webservice.utils.AvailabilityLoader
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.Utils

class GlobalSearchFragment : BaseFragment(), BaseFragment.BaseFragmentDetailsFavoriteStateListener,
    MenuItem.OnActionExpandListener, ExpandableListView.OnChildClickListener,
    ListViewScrollListener.OnScrollListener {

    private lateinit var listView: ExpandableListView
    private lateinit var emptyTextView: TextView
    private lateinit var scrollListener: ListViewScrollListener
    private lateinit var listAdapter: GlobalSearchListAdapter
    private lateinit var searchView: SearchView
    /**
     * Latest query text, null until the first text change; it is replayed when default values
     * arrive and when the options menu is rebuilt.
     */
    private var lastSearch: String? = null
    private lateinit var searchPresenter: GlobalSearchPresenter
    private lateinit var searchDefaultValuesListener: GlobalSearchPresenter.SearchDefaultValuesListener
    /**
     * The callback passes the loaded activity availabilities to updateAvailabilities, which
     * ignores a null list.
     */
    private val availabilityLoader = AvailabilityLoader() {
        updateAvailabilities(it.activityAvailabilities)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createFragmentView(R.layout.screen_global_search, inflater, container)

        // Without setHasOptionsMenu, onCreateOptionsMenu would not run and no search field would
        // appear; a retained instance keeps lastSearch across configuration changes.
        setHasOptionsMenu(true)
        setRetainInstance(true)

        listView = view.findViewById(R.id.listView)
        emptyTextView = view.findViewById(R.id.emptyTextView)

        scrollListener = ListViewScrollListener(this)

        context?.let {
            listAdapter = GlobalSearchListAdapter(it, ArrayList())

            listView.setAdapter(listAdapter)
            listView.setOnChildClickListener(this)
            listView.setOnScrollListener(scrollListener)
            // A collapse triggers the same availability request that runs when scrolling stops.
            listView.setOnGroupCollapseListener {
                availabilityLoader.loadActivityAvailabilities(listView, listAdapter)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creating the presenter here means it exists before any default values or searches are
        // requested; it reads the search scope from the host activity's intent.
        searchPresenter = createSearchPresenter()
        searchPresenter.loadDefaultValues()
    }

    private fun createSearchPresenter(): GlobalSearchPresenter {
        searchDefaultValuesListener = object : GlobalSearchPresenter.SearchDefaultValuesListener {
            override fun onUpdateDefaultValues(defaultValues: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
                // The default values themselves are not used here; rerunning lastSearch applies
                // the current query to them.
                performSearch(lastSearch)
            }

            override fun onLoadingDefaultValuesStarted() {
                showLoadingProgressBar()
            }

            override fun onLoadingDefaultValuesFinished() {
                hideLoadingProgressBar()
            }
        }

        // If the intent has no such extra, null is passed as the scope.
        val searchScopeExtra = activity?.intent?.getStringExtra("search_scope_extra")
        return GlobalSearchPresenter(searchScopeExtra, searchDefaultValuesListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.global_search_menu, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_local_search)
        // The expand listener is set before expandActionView so the expansion goes through
        // onMenuItemActionExpand, which allows it only for this item.
        searchItem.setOnActionExpandListener(this)
        searchItem.expandActionView()
        searchView = searchItem.actionView as SearchView
        searchView.setupCustomFont()
        searchView.queryHint = getString(R.string.search)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only hides the keyboard by clearing focus; searching already happens on
            // every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                lastSearch = query
                performSearch(query)

                // An empty query clears the detail pane on the right.
                if (TextUtils.isEmpty(lastSearch)) {
                    (activity as GlobalSearch?)?.removeRightFragment()
                }

                return true
            }
        })

        // With submit set to true, setQuery restores the stored text after the menu is rebuilt and
        // fires onQueryTextChange, which repeats the search.
        if (searchItem.isActionViewExpanded) {
            searchView.setQuery(lastSearch, true)
        }
    }

    override fun onChildClick(
        parent: ExpandableListView,
        v: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Rows whose child is not a BaseObjects are ignored and the click is left unconsumed.
        val baseObject = listAdapter.getChild(groupPosition, childPosition) as? BaseObjects
            ?: return false

        searchView.clearFocus()
        // From here on, text changes neither search nor clear the right pane until
        // onCreateOptionsMenu installs a listener again.
        searchView.setOnQueryTextListener(null)

        when (baseObject.objectType) {
            BaseObjects.OBJECT_TYPE.ACTIVITY -> {
                // Registering this fragment as favoriteStateListener lets favorite changes on the
                // details screen refresh the list through didChangeFavoriteStateOnDetailsScreen.
                val fragment = ActivityDetailsFragment.newInstance(baseObject.id).apply {
                    analyticsCategoryPrefix = "Search"
                    favoriteStateListener = this@GlobalSearchFragment
                }
                (requireActivity() as? SlidingPaneActivity)?.changeRightContent(fragment, true)
            }
            BaseObjects.OBJECT_TYPE.OFFER -> {
                showOfferContent(baseObject as Offer)
            }
            BaseObjects.OBJECT_TYPE.OFFER_WEBSITE -> {
                baseObject as OfferWebsite

                val target = baseObject.urlTargetType
                val url = baseObject.url
                val context = requireContext()

                // The lambda opens the in-app details screen; decideNavigation, given the target
                // type, URL and context, decides whether it runs.
                target.decideNavigation(url, context) {
                    Utils.showOfferWebsiteDetailsScreen(baseObject.id, activity, "Search", this)
                }
            }
            else -> {
                // Unlike the activity branch, this cast is not optional, so the host must be a
                // SlidingPaneActivity here.
                val slidingPaneActivity = requireActivity() as SlidingPaneActivity
                val context = requireContext()

                Utility.showDirectoryNodeDetails(
                    slidingPaneActivity,
                    baseObject,
                    this,
                    "Search",
                    context,
                )
            }
        }

        // False is returned even for handled clicks, so the list does not mark the click as
        // consumed.
        return false
    }

    private fun performSearch(query: String?) {
        searchPresenter.searchFor(query) { listOfObjects: ArrayList<SearchResultsSection<MainListItemViewModel>> ->
            updateUI(listOfObjects)
        }
    }

    fun updateUI(arrayLists: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
        // The empty hint shows only when the result has zero sections.
        emptyTextView.visibility = if (arrayLists.isEmpty()) View.VISIBLE else View.GONE
        listAdapter.setAdapterDataSet(arrayLists)
        // All groups are expanded after every data change; onListViewIdle then requests
        // availabilities for the newly shown rows.
        UtilsGUI.expandAllItemsOnExpendableListView(listView, listAdapter)
        onListViewIdle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_local_search -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun showOfferContent(selectedObject: Offer) {
        // The offer reaches OfferDetailsFragment through OfferManager.selectedOffer rather than
        // fragment arguments, so it is set before the fragment is created.
        OfferManager.selectedOffer = selectedObject
        val fragment = OfferDetailsFragment().apply {
            favoriteStateListener = this@GlobalSearchFragment
            analyticsCategoryPrefix = "Search"
        }

        val activity = activity as SlidingPaneActivity?
        activity?.changeRightContent(fragment, true)
    }

    private fun updateAvailabilities(availabilities: ArrayList<Availability>?) {
        if (availabilities == null) {
            return;
        }

        val searchResultsSections = listAdapter.foundObjects
        val activities = ArrayList<MainListItemViewModel>()

        // Items from all sections are flattened into one list; for example, sections of 3 and 2
        // items give 5 entries for the loader to update.
        searchResultsSections.forEach { activities.addAll(it.searchResultsArray) }
        availabilityLoader.setAvailabilities(availabilities, activities)

        // The same sections are handed back so the adapter redraws them with the new availability
        // values.
        listAdapter.setAdapterDataSet(searchResultsSections);
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return item.itemId == R.id.action_local_search
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Collapsing the search field closes the whole screen; returning false does not allow the
        // collapse.
        activity?.finish()
        return false
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        // The row data is unchanged, so only a redraw is needed to show the new favorite state.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * No work happens while scrolling; availabilities are requested only once the list is idle.
     */
    override fun onScroll() {}

    override fun onListViewIdle() {
        availabilityLoader.loadActivityAvailabilities(listView, listAdapter)
    }

}
