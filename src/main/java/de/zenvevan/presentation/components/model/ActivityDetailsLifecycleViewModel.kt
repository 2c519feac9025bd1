/*
 * Keeps the activity id read from the saved state, along with a nullable slot for the loaded
 * activity.
 */
package de.zenvevan.presentation.components.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity

class ActivityDetailsLifecycleViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val EXTRA_ACTIVITY_ID = "extra.activity.id"
    }

    /**
     * Falls back to -1 when the key is missing or holds null.
     */
    val activityId: Long = savedStateHandle.get<Long>(EXTRA_ACTIVITY_ID) ?: -1
    var activity: Activity? = null
}
