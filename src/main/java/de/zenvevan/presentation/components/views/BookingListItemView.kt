package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.BookingListItemViewBinding
import de.zenvevan.extensions.updateVisibility

/**
 * The root view of a booking list item (booking_list_item): the booked content's title, its time
 * and the booking's state.
 */
class BookingListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BookingListItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every field is rewritten, so a reused row keeps nothing of the previous booking; a missing
     * time or state hides its line.
     */
    fun updateView(title: String?, formattedTime: String?, state: String?) {
        binding.bookingTitleTextView.text = title
        binding.bookingDateTextView.text = formattedTime
        binding.bookingDateTextView.updateVisibility(!formattedTime.isNullOrEmpty())
        binding.bookingStateTextView.text = state
        binding.bookingStateTextView.updateVisibility(!state.isNullOrEmpty())
    }
}
