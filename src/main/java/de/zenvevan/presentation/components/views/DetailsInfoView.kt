package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.extensions.getActivity
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.presentation.SimpleMapActivity
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The information rows of a details screen: place (opening the map when it has coordinates),
 * time and booking state. Each setter adds a row; callers clear the view before refilling it.
 */
class DetailsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var trackedObject: BaseObjects? = null
    private var analyticsCategoryPrefix: String? = null

    init {
        orientation = VERTICAL
    }

    fun configureTracking(baseObject: BaseObjects, analyticsCategoryPrefix: String?) {
        trackedObject = baseObject
        this.analyticsCategoryPrefix = analyticsCategoryPrefix
    }

    fun setMapInfo(latitude: Double?, longitude: Double?, placeName: String?) {
        val row = addRow(placeName) ?: return
        if (latitude == null || longitude == null) return
        row.setOnClickListener {
            trackedObject?.let { AnalyticsTrackingManager.trackObjectEvent(it, analyticsCategoryPrefix, "map_opened", placeName, null) }
            getActivity()?.let { SimpleMapActivity.launch(it, LatLng(latitude, longitude), placeName) }
        }
    }

    fun setTimeText(timeText: String?) {
        addRow(timeText)
    }

    fun setBookingInfo(bookableContent: BookableContent?) {
        val (text, color) = bookableContent?.getBookingStateTextAndColor() ?: return
        addRow(text)?.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Adds a text row; null or empty text adds nothing.
     */
    private fun addRow(text: String?): CustomFontTextView? {
        if (text.isNullOrEmpty()) return null
        val row = CustomFontTextView(context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        row.setPadding(padding, padding, padding, padding)
        row.text = text
        addView(row)
        return row
    }
}
