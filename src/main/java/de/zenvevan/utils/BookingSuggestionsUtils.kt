/*
 * Decides whether a booking form change should trigger a suggestions request, gathers the
 * starts-at, pax, area and table values from the field views, and passes them to the caller's
 * callback after a debounce delay. One Timer is shared across calls and replaced on each request,
 * so a newer request cancels a pending one.
 */
package de.zenvevan.utils

import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.isAreaSelectField
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.isTableSelectField
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import java.util.Timer
import kotlin.concurrent.schedule

class BookingSuggestionsUtils {

    /**
     * Replaced before every schedule, because a cancelled java.util.Timer rejects new tasks.
     */
    private var timer = Timer()

    fun requestSuggestionsIfNecessary(
        fieldUpdated: Field?,
        fieldViews: HashMap<String, FieldViewCreator.FieldView>,
        completionBlock: ((BookingSuggestionsParams) -> Unit)
    ) {

        var shouldRequestSuggestions = true
        var debounceMillis: Long = 0

        // A null field requests at once with no delay; otherwise only the four suggestion-related
        // fields request.
        fieldUpdated?.let {

            val isPaxField = it.isPaxField()
            val isStartsAtField = it.isStartsAtField()
            val isAreaSelectField = it.isAreaSelectField()
            val isTableSelectField = it.isTableSelectField()

            shouldRequestSuggestions =
                isPaxField || isStartsAtField || isAreaSelectField || isTableSelectField

            // Only pax edits wait 500 ms, so typing 1 then 2 quickly sends one request with 12;
            // the other fields use 0 ms.
            if (isPaxField) {
                debounceMillis += DEBOUNCE_MILLIS_FOR_SUGGESTIONS_API_CALL
            }
        }

        if (!shouldRequestSuggestions) return

        requestSuggestionsUsingDebounce(
            debounceMillis,
            fieldViews,
            completionBlock
        )
    }

    private fun requestSuggestionsUsingDebounce(
        debounceMillis: Long,
        fieldViews: HashMap<String, FieldViewCreator.FieldView>,
        completionBlock: ((BookingSuggestionsParams) -> Unit)
    ) {

        val startsAtFieldView =
            fieldViews.values.firstOrNull { it.field.isStartsAtField() } as? FieldDateTimeView


        // Without a starts-at view or value nothing is scheduled, and an already pending task is
        // not cancelled.
        if (startsAtFieldView == null) {
            return
        }

        val startsAtValue = startsAtFieldView.typedValue ?: return
        val paxValue = fieldViews.values.firstOrNull { it.field.isPaxField() }?.typedValue
        val areaIdValue = fieldViews.values.firstOrNull { it.field.isAreaSelectField() }?.typedValue
        val tableIdValue =
            fieldViews.values.firstOrNull { it.field.isTableSelectField() }?.typedValue

        val suggestionsParams = BookingSuggestionsParams(
            fieldViewCallingTriggerId = startsAtFieldView.field.fieldId,
            startsAt = startsAtValue,
            pax = paxValue,
            areaId = areaIdValue,
            tableId = tableIdValue
        )

        // restart timer
        timer.cancel()
        timer = Timer()

        // The dialog shows now, but the callback later runs on the Timer's background thread, not
        // the main thread.
        startsAtFieldView.showLoadingDialog()

        // Schedule the API call with the debounce interval
        timer.schedule(debounceMillis) {
            completionBlock(suggestionsParams)
        }
    }

    companion object {
        const val DEBOUNCE_MILLIS_FOR_SUGGESTIONS_API_CALL = 500L
    }
}
