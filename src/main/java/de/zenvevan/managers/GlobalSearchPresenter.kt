/*
 * loadDefaultValues builds the searchable sections on a background thread and swaps them into
 * defaultValues on the main thread; searchFor then filters that list synchronously. Until a load
 * finishes, searchFor sees an empty list. Sections come in a fixed order: an activities heading,
 * one section per day, the offers, then the directory's pages and recipes. The listener hears the
 * start, then the new sections, then the finish.
 */
package de.zenvevan.managers

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsDate
import kotlin.concurrent.thread

/**
 * Searches the content the app holds: the stored activities (by day), the loaded offers and the
 * pages and recipes of the loaded directory, or only the offers or the directory when
 * [searchScope] is one of theirs.
 */
class GlobalSearchPresenter(private val searchScope: String?, private val searchDefaultValuesListener: SearchDefaultValuesListener) {

    /**
     * The update and finished callbacks both run on the main thread, one right after the other.
     */
    interface SearchDefaultValuesListener {
        fun onUpdateDefaultValues(defaultValues: ArrayList<SearchResultsSection<MainListItemViewModel>>)

        fun onLoadingDefaultValuesStarted()

        fun onLoadingDefaultValuesFinished()
    }

    /**
     * Replaced as a whole on the main thread, never changed in place.
     */
    private var defaultValues = ArrayList<SearchResultsSection<MainListItemViewModel>>()

    /**
     * Collects the searchable content on a background thread and hands it to the listener on the
     * main thread.
     */
    fun loadDefaultValues() {
        // Runs on the caller's thread before the background work starts.
        searchDefaultValuesListener.onLoadingDefaultValuesStarted()
        thread {
            val context = ApplicationProvider.context()
            val sections = ArrayList<SearchResultsSection<MainListItemViewModel>>()
            if (searchScope == null) {
                // Activities are included only when no scope is set.
                val days = ActivitiesManager.groupActivitiesByDate(DBActivities().loadActivitiesFiltered())
                if (days.isNotEmpty()) {
                    // The heading section carries no entries of its own; each day section after it
                    // is titled with its formatted date.
                    sections.add(SearchResultsSection(context.getString(R.string.search_section_activities), SearchResultsSection.TYPE.ACTIVITIES_TITLE))
                    days.forEach {
                        sections.add(SearchResultsSection(it.activities, UtilsDate.getDayFormatted(it.date, UtilsDate.DAY_OF_MONTH_FORMAT), SearchResultsSection.TYPE.ACTIVITIES))
                    }
                }
            }
            if (searchScope == null || searchScope == GlobalSearch.OFFER_SEARCH_SCOPE) {
                // A missing root folder gives an empty list through orEmpty, and then no offers
                // section is added.
                val offers = OfferFolder.getFlattenedChildren(OfferManager.getRootOfferFolder()?.children).orEmpty()
                val offerItems = MainListItemViewModel.createForBaseOfferContentArray(ArrayList<BaseObjects>(offers))
                if (offerItems.isNotEmpty()) {
                    sections.add(SearchResultsSection(offerItems, context.getString(R.string.search_section_offers), SearchResultsSection.TYPE.OFFERS))
                }
            }
            if (searchScope == null || searchScope == GlobalSearch.DIRECTORY_SEARCH_SCOPE) {
                // Reads the cached directory reply rather than making a request, so a directory
                // that was never loaded gives null and no section.
                val directory = VolleyManager.instance().getCache(CallbackType.DIRECTORY_GET, DirectoryRestResponse::class.java)?.directoryFolder
                // Flattening keeps each entry's parent name, and only pages and recipes are kept.
                val pages = DirectoryFolder.getFlattenedChildrenWithParentName(directory?.children, directory?.title).orEmpty().filterTo(ArrayList()) { it is Page || it is Recipe }
                if (pages.isNotEmpty()) {
                    sections.add(SearchResultsSection(MainListItemViewModel.createForBaseDirectoryContentArray(pages), context.getString(R.string.tab_directory_key), SearchResultsSection.TYPE.DIRECTORIES))
                }
            }
            Utils.runOnUIThread {
                defaultValues = sections
                // The published list is the same instance stored in defaultValues.
                searchDefaultValuesListener.onUpdateDefaultValues(sections)
                searchDefaultValuesListener.onLoadingDefaultValuesFinished()
            }
        }
    }

    /**
     * The entries whose title contains [query], ignoring case, by section; an empty query gives
     * everything. A day heading stays only above days with hits.
     */
    fun searchFor(query: String?, completion: (ArrayList<SearchResultsSection<MainListItemViewModel>>) -> Unit) {
        if (query.isNullOrBlank()) {
            // A null or blank query returns defaultValues itself, not a copy.
            completion(defaultValues)
            return
        }
        val results = ArrayList<SearchResultsSection<MainListItemViewModel>>()
        for (section in defaultValues) {
            // The query is trimmed before matching, so " spa " matches "Spa Menu"; entries without
            // a title never match.
            val hits = section.searchResultsArray.filterTo(ArrayList()) { it.title?.contains(query.trim(), ignoreCase = true) == true }
            // The activities heading is kept even without hits so it can stay above any day
            // section that survives.
            if (hits.isNotEmpty() || section.sectionType == SearchResultsSection.TYPE.ACTIVITIES_TITLE) {
                results.add(SearchResultsSection(hits, section.sectionName, section.sectionType))
            }
        }
        // If no day section survived, the heading goes too. For example, a query matching only an
        // offer first gives [heading, offers], which becomes [offers].
        if (results.none { it.sectionType == SearchResultsSection.TYPE.ACTIVITIES }) {
            results.removeAll { it.sectionType == SearchResultsSection.TYPE.ACTIVITIES_TITLE }
        }
        completion(results)
    }
}
