package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The action buttons of a details screen side by side (call, e-mail, website, more...). Each
 * button's view carries its index in the stack as tag, which the stack uses to forward the click.
 */
class DetailsButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var trackedObject: BaseObjects? = null
    private var categoryPrefix: String? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Clicks on the buttons are tracked for the object, under the category prefix.
     */
    fun configureTracking(baseObject: BaseObjects, categoryPrefix: String?) {
        this.trackedObject = baseObject
        this.categoryPrefix = categoryPrefix
    }

    /**
     * Replaces the shown buttons by those of the stack; the view is hidden when none is left.
     */
    fun addStackActions(stackActions: DetailsButtonStackActions) {
        removeAllViews()
        val buttons = stackActions.targetObject.orEmpty()
        buttons.forEachIndexed { index, detailsButton ->
            val button = Button(context)
            button.tag = index
            button.text = detailsButton.title
            button.setTextColor(ContextCompat.getColor(context, detailsButton.color))
            detailsButton.imageResourceId?.let { button.setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0) }
            button.setOnClickListener { clicked ->
                trackedObject?.let { baseObject ->
                    detailsButton.defaultTracking()?.let { action ->
                        AnalyticsTrackingManager.trackObjectEvent(baseObject, categoryPrefix, action, baseObject.title, null)
                    }
                }
                stackActions.performClickAction(object : DetailView {
                    override fun getView(): View = clicked
                })
            }
            addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        visibility = if (buttons.isEmpty()) View.GONE else View.VISIBLE
    }
}
