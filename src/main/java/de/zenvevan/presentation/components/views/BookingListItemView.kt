package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root view of a booking list item (booking_list_item).
 */
class BookingListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
