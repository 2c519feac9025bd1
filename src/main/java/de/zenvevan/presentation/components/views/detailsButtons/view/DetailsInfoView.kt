package de.zenvevan.presentation.components.views.detailsButtons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonInfoNotClickable
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonFactory
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The info rows of a details screen, one under the other: the place (opening the map when it has
 * coordinates), the time and the booking state. A row that is clicked runs its button's action.
 */
class DetailsInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var trackedObject: BaseObjects? = null
    private var categoryPrefix: String? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Clicks on the rows are tracked for the object, under the category prefix.
     */
    fun configureTracking(baseObject: BaseObjects, categoryPrefix: String?) {
        this.trackedObject = baseObject
        this.categoryPrefix = categoryPrefix
    }

    /**
     * The place row; without coordinates it only shows the place name.
     */
    fun setMapInfo(latitude: Double?, longitude: Double?, placeName: String?) {
        addRow(DetailsButtonFactory.createMapButton(latitude ?: 0.0, longitude ?: 0.0, placeName))
    }

    fun setTimeText(timeText: String?) {
        addRow(DetailsButtonInfoNotClickable(timeText, null))
    }

    /**
     * The booking state row; only bookable content that is nearly full has one.
     */
    fun setBookingInfo(content: BaseObjects?) {
        DetailsButtonFactory.createBookingInfoButton(content as? BookableContent)?.let { addRow(it) }
    }

    private fun addRow(button: DetailsButton<*>) {
        if (!button.isValid) return
        val row = TextView(context)
        row.text = button.title
        row.setTextColor(ContextCompat.getColor(context, button.color))
        button.imageResourceId?.let { row.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
        row.compoundDrawablePadding = (ROW_PADDING_DP * resources.displayMetrics.density).toInt()
        row.setPadding(0, row.compoundDrawablePadding, 0, row.compoundDrawablePadding)
        if (button.isClickable()) {
            row.setOnClickListener { clicked ->
                trackClick(button)
                button.performClickAction(object : DetailView {
                    override fun getView(): View = clicked
                })
            }
        }
        addView(row)
    }

    private fun trackClick(button: DetailsButton<*>) {
        val baseObject = trackedObject ?: return
        val action = button.defaultTracking() ?: return
        AnalyticsTrackingManager.trackObjectEvent(baseObject, categoryPrefix, action, baseObject.title, null)
    }

    companion object {
        private const val ROW_PADDING_DP = 8
    }
}
