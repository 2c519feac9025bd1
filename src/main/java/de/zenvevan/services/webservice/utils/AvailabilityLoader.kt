/*
 * Collects the ids of bookable activities that are visible in an expandable list and still lack an
 * availability, then requests their availabilities in one call and hands the response to the
 * completion block. The caller then passes the returned availabilities, with its list view models,
 * to setAvailabilities. That method attaches each availability to the matching activity and
 * refreshes its bookable state. No state is kept between calls; the completion block is the only
 * link between loading and applying.
 */
package de.zenvevan.services.webservice.utils

import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.AvailabilityRestResponse

class AvailabilityLoader(
    var completionBlock: ((AvailabilityRestResponse) -> Unit)
) {

    /**
     * Loads activities availabilities, by getting only visible activities id.
     * Condition to do the call:
     * - the activity need to be bookable
     * - do not load already loaded activities
     */
    fun loadActivityAvailabilities(
        expandableListView: ExpandableListView,
        adapter: BaseExpandableListAdapter
    ) {
        // Visible flat positions include group header rows as well as child rows, so each one is
        // unpacked into a group and a child index.
        var index = expandableListView.firstVisiblePosition
        val max = expandableListView.lastVisiblePosition
        val ids = ArrayList<String>()
        while (index <= max) {
            // decompose activity position on group and child
            val child = ExpandableListView.getPackedPositionChild(expandableListView.getExpandableListPosition(index))
            // A child index of -1 marks a group header row, which holds no activity and is
            // skipped.
            if (child == -1) {
                index++
                continue
            }
            val group = ExpandableListView.getPackedPositionGroup(expandableListView.getExpandableListPosition(index))
            // get corresponding obj
            val obj = adapter.getChild(group, child)
            // Activities that already have an availability add no id, so scrolling back over
            // loaded rows does not request them again.
            if (obj is Activity && obj.bookable && obj.availability == null) {
                ids.add(obj.id.toString())
            }

            index++
        }
        // When no visible row qualifies, no request is sent and the completion block is not
        // called.
        if (ids.isNotEmpty()) {
            ActivitiesManager.getAvailabilities(ids, ActivityAvailabilitiesResponseHandler())
        }
    }

    /**
     * Declared inner so it can reach the loader's completionBlock; only the success path is
     * handled here.
     */
    private inner class ActivityAvailabilitiesResponseHandler :
        ResponseCallbackSimpleImpl<AvailabilityRestResponse>(CallbackType.AVAILABILITIES_GET) {
        override fun onSuccess(response: AvailabilityRestResponse) {
            completionBlock(response)
        }
    }

    fun setAvailabilities(availabilities: ArrayList<Availability>, baseObjects: List<MainListItemViewModel>) {
        for (availability in availabilities) {
            // get the reference object by message id
            val obj = baseObjects.find { availability.messageId != null && it.referenceObject.id == availability.messageId }
            // set it to reference object
            val referenceObject = obj?.referenceObject
            if (referenceObject is Activity) {
                referenceObject.availability = availability
                MainListItemViewModel.setBookableState(obj, referenceObject)
            }
        }
    }
}
