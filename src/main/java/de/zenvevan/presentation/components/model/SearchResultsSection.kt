/*
 * Describes one section of search results. It holds the section's items, a name given as text, a
 * resource id or both, and a TYPE for the kind of results. Each constructor sets only its own
 * arguments, and every other field keeps its default.
 */
package de.zenvevan.presentation.components.model

class SearchResultsSection<T> {
    enum class TYPE {
        ACTIVITIES_TITLE,
        ACTIVITIES,
        OFFERS,
        DIRECTORIES
    }

    var searchResultsArray: ArrayList<T> = ArrayList()
    var sectionName: String? = null
    var sectionType: TYPE? = null
    /**
     * Stays 0 unless the four-argument constructor sets it.
     */
    var sectionNameResId = 0

    constructor(
        searchResultsArray: ArrayList<T>,
        sectionName: String?,
        sectionType: TYPE?,
    ) {
        this.searchResultsArray = searchResultsArray
        this.sectionName = sectionName
        this.sectionType = sectionType
    }

    constructor(
        searchResultsArray: ArrayList<T>,
        sectionName: String?,
        sectionNameResId: Int,
        sectionType: TYPE?,
    ) {
        this.searchResultsArray = searchResultsArray
        this.sectionName = sectionName
        this.sectionNameResId = sectionNameResId
        this.sectionType = sectionType
    }

    /**
     * Leaves searchResultsArray as a new empty list, which callers can fill or replace later.
     */
    constructor(
        sectionName: String?, sectionType: TYPE?,
    ) {
        this.sectionName = sectionName
        this.sectionType = sectionType
    }
}
