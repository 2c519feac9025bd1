/*
 * Holds activities decoded by a custom adapter and exposes them as Activity items, beside a
 * separately assigned filtered list.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.activity.BaseActivityContent

class ActivityRestResponse : BaseRestResponse() {

    @field:JsonAdapter(ActivityContentsDeserializer::class)
    @SerializedName("activities") private var activities: ArrayList<out BaseActivityContent>? = null
    var filteredActivities: ArrayList<Activity>? = null

    var activitiesArray: ArrayList<Activity>?
        get() {
            // Null and empty both yield null; otherwise the list is cast unchecked to
            // ArrayList<Activity>, without checking its elements.
            if (!activities.isNullOrEmpty() && activities is ArrayList<*>) {
                return activities as ArrayList<Activity>?
            }
            return null
        }
        set(activitiesArray) {
            this.activities = activitiesArray
        }
}
