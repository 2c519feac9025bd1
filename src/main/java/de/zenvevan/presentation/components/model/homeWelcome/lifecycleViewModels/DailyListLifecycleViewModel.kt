/*
 * Builds the home screen's daily list from today's favourite activities and today's bookings.
 * updateDailyList starts one request per enabled source, and each response handler stores its
 * result in a shared field and rebuilds the list. The rebuild merges both fields, sorts the items
 * by start date, keeps at most four and publishes them through LiveData. Since the requests run
 * independently, the first answer publishes a list with only its own source, and the second answer
 * publishes the merged list.
 */
package de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.extensions.createSafeSublist
import de.zenvevan.extensions.models.getValidBookingsForDailyList
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import kotlin.collections.emptyList

class DailyListLifecycleViewModel : ViewModel() {

    /**
     * Hands out the mutable LiveData itself, so observers could also write to it.
     */
    val dailyListData : MutableLiveData<HomeItemDailyListViewModel>
        get() = _dailyListData
    private val _dailyListData  = MutableLiveData<HomeItemDailyListViewModel>()

    /**
     * Both lists are kept between calls, so a source that is not reloaded keeps its last result in
     * every rebuild.
     */
    private var todayFavoriteActivitiesList: List<Activity> = mutableListOf()
    private var todayBookings: List<Booking<BookableContent>> = mutableListOf()

    companion object {
        // Used both to slice each source before merging and to cut the merged, sorted list.
        private const val numberOfAllowedDailyItems = 4
    }

    /**
     * Calls can come in either order or be skipped. With both flags false, nothing is requested
     * and nothing is published.
     */
    fun updateDailyList(hasActivitiesEnabled: Boolean,
                        hasBookingsEnabled: Boolean) {

        if (hasActivitiesEnabled) {
            ActivitiesManager.loadTodayFavoriteActivities(DailyListActivitiesResponseHandler())
        }

        if (hasBookingsEnabled) {
            BookingsManager.requestAllBookings(DailyListBookingsResponseHandler())
        }
    }

    private fun createLiveDataDailyList() {

        val items = mutableListOf<HomeItemDailyViewModel>()

        // Each source is sliced before the sort, so only the slice from each source competes for
        // the final places.
        val activitiesSlice = todayFavoriteActivitiesList.createSafeSublist(DailyListLifecycleViewModel.numberOfAllowedDailyItems)
        items.addAll(HomeItemFactory().createDailyListItemsOfActivities(activitiesSlice))

        val bookingsSlice = todayBookings.createSafeSublist(DailyListLifecycleViewModel.numberOfAllowedDailyItems)
        items.addAll(HomeItemFactory().createDailyListItemsOfBookings(bookingsSlice))

        // Sorting before the final cut means that, of up to eight candidates (four per source),
        // the four with the earliest start dates are kept.
        items.sortBy { it.startDate }

        val maxRangeDailyListItems = ArrayList(items.createSafeSublist(DailyListLifecycleViewModel.numberOfAllowedDailyItems))
        // The bookings icon depends only on the bookings that survive the cut, not on whether any
        // bookings were loaded.
        val showDailyListIconBecauseOfBookings = maxRangeDailyListItems.any { it.viewModelObject is Booking<*> }
        val dailyListData = HomeItemFactory().createDailyListViewModel(maxRangeDailyListItems, hasBookings = showDailyListIconBecauseOfBookings)
        // Setting value directly follows LiveData's rule that this must happen on the main thread.
        _dailyListData.value = dailyListData
    }

    private inner class DailyListActivitiesResponseHandler
        : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET_BY_DAYS) {

        override fun onSuccess(response: ActivityRestResponse) {
            // Only the database's answer holds the favourites; the 1-day web answer carries none
            // (its processor is empty), so it leaves them.
            todayFavoriteActivitiesList = response.filteredActivities ?: return
            createLiveDataDailyList()
        }
    }

    private inner class DailyListBookingsResponseHandler
        : ResponseCallbackSimpleImpl<BookingsListResponse>(CallbackType.BOOKINGS_GET_ALL) {

        override fun onSuccess(response: BookingsListResponse) {
            // Replaces the bookings with those valid for the daily list, then rebuilds together
            // with the activities stored so far.
            todayBookings = response.bookingsGroups.getValidBookingsForDailyList()
            createLiveDataDailyList()
        }
    }
}
