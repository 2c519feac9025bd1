/*
 * Shows one period of bookings as groups in an expandable list. newInstance stores a callback type
 * and a period string in the arguments, onCreate reads them back, and loadBookings then asks
 * BookingsManager for that period's bookings. BookingsResponseHandler keeps only responses whose
 * type matches, saves the groups and calls updateUI, which fills the adapter, expands every group
 * and runs deep-link handling. A child click or a deep link opens BookingDetailsFragment. When
 * that screen reports a change, the whole list is loaded again.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.databinding.BookingsListFragmentBinding
import de.zenvevan.managers.BookingsManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.BookingsListAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

/**
 * Fragment for displaying current and upcoming or past bookings list.
 */
class BookingsListFragment : DeepLinkingFragment<Booking<BookableContent>>(), ExpandableListView.OnChildClickListener,
        BookingDetailsFragment.OnBookingDetailsChangesListener {

    private lateinit var binding: BookingsListFragmentBinding
    private lateinit var bookingsListAdapter: BookingsListAdapter
    /**
     * Set only in onCreate, so a loadBookings call made before the arguments are read is ignored.
     */
    private var isFragmentInitialized = false

    internal var bookingsGroups: ArrayList<BookingsGroup> = ArrayList()
    private var bookingsCallbackType = CallbackType.BOOKINGS_GET_UPCOMING
    /**
     * Used when the arguments carry no period string.
     */
    private var bookingsPeriod = "future"

    /**
     * Exactly one of the empty message and the list is visible after each call.
     */
    private fun showEmptyBookingsInfoMessage(showEmptyMessage: Boolean) {
        binding.emptyBookingsTextView.visibility = if (showEmptyMessage) View.VISIBLE else View.GONE
        binding.bookingsExpandableListView.visibility = if (showEmptyMessage) View.GONE else View.VISIBLE
    }

    /**
     * The binding and adapter are created here and used by updateUI and searchDeepLinkedObject,
     * which need them to be set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BookingsListFragmentBinding.inflate(inflater)

        bookingsListAdapter = BookingsListAdapter(activity)

        binding.bookingsExpandableListView.setAdapter(bookingsListAdapter)
        binding.bookingsExpandableListView.setOnChildClickListener(this)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Initializing variables
        arguments?.let {
            // These keys match the ones newInstance writes.
            bookingsCallbackType = it.getSerializable(EXTRA_BOOKING_CALLBACK_TYPE_KEY) as CallbackType
            bookingsPeriod = it.getString(EXTRA_BOOKING_PERIOD_KEY) ?: "future"
        }

        isFragmentInitialized = true
    }

    fun loadBookings() {
        if (!isFragmentInitialized) return

        showLoadingProgressBar()
        // The handler carries the current callback type, so handleSuccess can drop responses of
        // any other type.
        BookingsManager.requestBookingsForPeriod(BookingsResponseHandler(bookingsCallbackType), bookingsPeriod)
    }

    private fun updateUI(bookingsGroups: ArrayList<BookingsGroup>?) {
        displayViewBookingAndExtrasButtonIfNecessary()

        // When the result is null or empty, the adapter is not updated and keeps its previous data
        // behind the empty message.
        if (bookingsGroups.isNullOrEmpty()) {
            showEmptyBookingsInfoMessage(true)
        } else {
            showEmptyBookingsInfoMessage(false)

            //Insert an empty group first, or after a leading group without date
            bookingsGroups.add(if (bookingsGroups[0].date != null) 0 else 1, BookingsGroup())
            // A blank group is placed at index 0, or at index 1 when the first group has no date.
            // For [undated, dated] the list becomes [undated, blank, dated]. This changes the same
            // list that handleSuccess stored in bookingsGroups.
            bookingsListAdapter.updateDataSet(bookingsGroups)

            UtilsGUI.expandAllItemsOnExpendableListView(binding.bookingsExpandableListView, bookingsListAdapter) //Expand all items in list
            // Runs after the adapter is updated and expanded, so the deep-link search sees the new
            // groups.
            handleDeepLinking(bookingsCallbackType)
        }
    }

    /**
     * Shows the bottom button only when the user's account has a link with identifier "view_stays"
     * and a non-null URL. Otherwise it returns without touching the layout, so it never hides a
     * button shown earlier.
     */
    private fun displayViewBookingAndExtrasButtonIfNecessary() {
        //Get view own stay link for account
        val viewBookingsLink = UserManager.user?.account?.links?.firstOrNull {
            it.identifier == "view_stays"
        } ?: return

        //Get view own stay URL
        val viewBookingsLinkUrl = viewBookingsLink.url ?: return

        //Get view own stay label
        val viewBookingsLinkLabel = viewBookingsLink.label ?: getString(R.string.view_stay_and_extras)

        //Display view own stay button with dynamic label
        binding.viewBookingAndExtrasBottomLayout.bottomButton.text = viewBookingsLinkLabel
        binding.viewBookingAndExtrasBottomLayout.bottomLayout.visibility = View.VISIBLE
        binding.viewBookingAndExtrasBottomLayout.bottomButton.setOnClickListener {
            // The fragment may no longer be attached when the button is tapped.
            val activity = activity ?: return@setOnClickListener
            Utils.browseWebPage(activity, viewBookingsLinkUrl)
        }
    }

    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        showBookingDetails(bookingsListAdapter.getChild(groupPosition, childPosition) as Booking<BookableContent>)
        // Returning false does not mark the click as handled by this listener.
        return false
    }

    private fun showBookingDetails(booking: Booking<BookableContent>) {
        val bookingDetailsFragment = BookingDetailsFragment.newInstance(booking)
        bookingDetailsFragment.setAnalyticsCategoryPrefix("Bookings")
        // Registering this fragment lets changes on the details screen come back through
        // onBookingDetailsChanged.
        bookingDetailsFragment.setBookingDetailsChangesListener(this)
        (activity as BaseNavigationActivity).changeRightContentIfExists(bookingDetailsFragment, true)
    }

    override fun onBookingDetailsChanged() {
        //If any booking's details changes -> refresh this list to be correct with bookings list on server side
        loadBookings()
    }

    override fun deepLinkingOnDetailsScreen(deepLinkObject: Booking<BookableContent>) {
        showBookingDetails(deepLinkObject)
    }

    /**
     * Scans the adapter's groups in order, the blank group included, and returns the first booking
     * whose code matches objectId, ignoring case. The counters give its positions: a match at the
     * second booking of the third group selects (2, 1).
     */
    override fun searchDeepLinkedObject(objectId: String, objectClassName: String): Booking<BookableContent>? {
        //Persist groupPosition in group and childPosition in child
        var groupPosition = -1
        var childPosition: Int

        for (bookingsGroup: BookingsGroup in bookingsListAdapter.getBookingsGroups()) {
            ++groupPosition
            childPosition = -1

            for (booking: Booking<BookableContent> in bookingsGroup.bookings) {
                ++childPosition

                //Compare objectId with booking code
                if (booking.code.equals(objectId, ignoreCase = true)) {
                    UtilsGUI.selectAndScrollAtChildOnExpandableListView(binding.bookingsExpandableListView,
                            groupPosition, childPosition, true) //Select item on expandable list view

                    return booking  //Found deep linked object
                }
            }
        }

        //Can not find searched deep linked object in current groups
        return null
    }

    /**
     * Inner, so it can read bookingsCallbackType and write this fragment's bookingsGroups.
     */
    private inner class BookingsResponseHandler internal constructor(requestType: CallbackType) :
        BaseResponseHandler<BookingsListResponse>(requestType) {

        override fun handleSuccess(response: BookingsListResponse): Boolean {
            // callbackType is the type given to the constructor, which loadBookings sets from
            // bookingsCallbackType.
            if (callbackType == bookingsCallbackType) {
                bookingsGroups = response.getBookingsGroups()
                updateUI(bookingsGroups)
            }

            return false
        }
    }

    companion object {

        private const val EXTRA_BOOKING_CALLBACK_TYPE_KEY = "extra.booking.callback.type.key"
        private const val EXTRA_BOOKING_PERIOD_KEY = "extra.booking.period.key"

        /**
         * Packs the two values under the keys that onCreate reads back.
         */
        fun newInstance(bookingCallbackType: CallbackType, bookingPeriod: String): BookingsListFragment {
            val authFragment = BookingsListFragment()

            //Packing bookings callback type and bookings period
            val extras = Bundle()
            extras.putSerializable(EXTRA_BOOKING_CALLBACK_TYPE_KEY, bookingCallbackType)
            extras.putString(EXTRA_BOOKING_PERIOD_KEY, bookingPeriod)
            authFragment.arguments = extras

            return authFragment
        }
    }
}
