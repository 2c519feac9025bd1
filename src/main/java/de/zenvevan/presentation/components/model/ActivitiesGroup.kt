/*
 * Groups list rows under one date, and addActivityListItemViewModel appends rows to that group's
 * list in place.
 */
package de.zenvevan.presentation.components.model

import org.joda.time.DateTime

class ActivitiesGroup(
    var date: DateTime,
    var activities: ArrayList<MainListItemViewModel>,
) {

    fun addActivityListItemViewModel(activityListItemViewModel: MainListItemViewModel) {
        activities.add(activityListItemViewModel)
    }
}
