/*
 * Lays out the valid buttons of a DetailsButtonStackActions side by side in equal widths and
 * reports their clicks to analytics. The tracked object is read when a button is tapped, so
 * configureTracking can run before or after addStackActions. Without it, taps still run their
 * action but nothing is tracked.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The row of action buttons of a details screen. Each button of a stack gets its index as tag, so
 * the stack forwards a tap to that button.
 */
class DetailsButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var trackedObject: BaseObjects? = null
    private var analyticsCategoryPrefix: String? = null

    init {
        orientation = HORIZONTAL
    }

    fun configureTracking(baseObject: BaseObjects, analyticsCategoryPrefix: String?) {
        trackedObject = baseObject
        this.analyticsCategoryPrefix = analyticsCategoryPrefix
    }

    fun addStackActions(stackActions: DetailsButtonStackActions) {
        // Each call replaces the buttons shown before.
        removeAllViews()
        stackActions.targetObject.orEmpty().forEachIndexed { index, button ->
            if (!button.isValid) return@forEachIndexed
            val buttonView = DetailsTextIconActionView(context)
            // The tag is the index in the full list, invalid buttons included, so with only
            // buttons 0 and 2 valid the views carry tags 0 and 2.
            buttonView.tag = index
            buttonView.setupViewModel(button)
            // This replaces the click listener the view sets up in its own init, so a tap goes
            // through the stack and the view's clickedListener is not called.
            buttonView.setOnClickListener { view ->
                stackActions.performClickAction(buttonView)
                val action = button.defaultTracking()
                if (action != null) {
                    trackedObject?.let { AnalyticsTrackingManager.trackObjectEvent(it, analyticsCategoryPrefix, action, null, null) }
                }
            }
            // A width of 0 with weight 1 gives every shown button an equal share of the row.
            addView(buttonView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // With no valid button the whole row is hidden.
        visibility = if (childCount > 0) VISIBLE else GONE
    }
}
