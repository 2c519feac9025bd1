package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.databinding.BookingListItemBinding
import de.zenvevan.databinding.BookingsGroupViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.BookingListItemView
import de.zenvevan.utils.UtilsDate

/**
 * Groups are the days of the bookings, with a header showing the date (none for a group without
 * date); children are the bookings of the day.
 */
class BookingsListAdapter(private val context: Context?) : BaseExpandableListAdapter() {

    private var bookingsGroups: ArrayList<BookingsGroup> = ArrayList()

    fun getBookingsGroups(): ArrayList<BookingsGroup> = bookingsGroups

    fun updateDataSet(bookingsGroups: ArrayList<BookingsGroup>) {
        this.bookingsGroups = bookingsGroups
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = bookingsGroups.size

    override fun getChildrenCount(groupPosition: Int): Int = bookingsGroups[groupPosition].bookings.size

    override fun getGroup(groupPosition: Int): BookingsGroup = bookingsGroups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Booking<BookableContent> =
        bookingsGroups[groupPosition].bookings[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.tag as? BookingsGroupViewBinding
            ?: BookingsGroupViewBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
                .also { it.root.tag = it }
        val formattedDate = bookingsGroups[groupPosition].date?.let { UtilsDate.formatStartDate(it, parent.context) }
        binding.groupDateTextView.text = formattedDate
        binding.groupDateTextView.updateVisibility(formattedDate != null)
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView as? BookingListItemView
            ?: BookingListItemBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false).bookingListItemView
        val booking = getChild(groupPosition, childPosition)
        val time = booking.timeForDisplay ?: booking.bookable.start
        itemView.updateView(booking.bookable.title, time?.toString(TIME_FORMAT), booking.stateForDisplay)
        return itemView
    }

    companion object {
        private const val TIME_FORMAT = "HH:mm"
    }
}
