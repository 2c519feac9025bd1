/*
 * Builds the details screen for one booking that arrives as a fragment argument. newInstance puts
 * the booking in the arguments, selectedObject reads it back once and caches it, and updateUI
 * fills the title, the web view text and the cancel button from it. Cancelling goes through a
 * confirmation dialog and BookingsManager.requestCancelBooking, and the answer reaches
 * BookingCancelResponseHandler, which replaces the cached booking and draws the screen again.
 */
package de.zenvevan.presentation.fragments

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.Utils

/**
 * Details of one booking: what is booked, when, its state, code and messages, and a button that
 * cancels it. A successful cancellation shows the server's new state and tells the listener, so
 * the bookings list reloads.
 */
class BookingDetailsFragment : BaseDetailsFragment<Booking<BookableContent>>() {

    /**
     * Implemented by whoever must reload after a cancellation; here it is called only on the
     * success path of the cancel response handler.
     */
    interface OnBookingDetailsChangesListener {
        fun onBookingDetailsChanged()
    }

    private var bookingDetailsChangesListener: OnBookingDetailsChangesListener? = null
    /**
     * Cache of the argument booking; after a cancellation it holds the booking from the answer
     * instead, so later reads of selectedObject return the updated one.
     */
    private var booking: Booking<BookableContent>? = null

    fun setBookingDetailsChangesListener(listener: OnBookingDetailsChangesListener?) {
        bookingDetailsChangesListener = listener
    }

    /**
     * The bundle gives back a plain Serializable, and the type argument cannot be checked at
     * runtime; the safe cast yields null for anything that is not a Booking.
     */
    @Suppress("UNCHECKED_CAST")
    override val selectedObject: Booking<BookableContent>?
        get() {
            // Read only while nothing is cached, so a booking set by the cancel handler is not
            // replaced by the original argument.
            if (booking == null) {
                booking = arguments?.getSerializable(EXTRA_BOOKING) as? Booking<BookableContent>
            }
            return booking
        }

    override fun updateUI(selectedObject: Booking<BookableContent>?) {
        // Nothing is shown without a booking, for example when the argument is missing.
        selectedObject ?: return
        setTitle(selectedObject.bookable.title)
        loadDetailsHtmlTextOnWebView(formatDetailsHtml(selectedObject))
        setupCancelButton(selectedObject)
    }

    private fun formatDetailsHtml(booking: Booking<BookableContent>): String {
        // Each present, non-empty value becomes one row, in this order; a booking with a code and
        // a message but no time gives two rows. stateForDisplay takes the place of the raw state
        // when it is set.
        val lines = listOfNotNull(
            booking.timeForDisplay?.let { UtilsDate.formatStartTime(it) },
            booking.stateForDisplay ?: booking.state,
            booking.code?.let { getString(R.string.booking_details_code, it) },
            booking.message,
            booking.rejectedReason,
            booking.providerCanceledReason,
            booking.canceledRejectedReason?.let { getString(R.string.booking_cancellation_reason) + ": " + it },
        ).filter { it.isNotEmpty() }
        // Only the booking's own lines are HTML-escaped, so a '<' in a message shows as text; the
        // lines are joined with single breaks.
        val details = lines.joinToString("<br/>") { TextUtils.htmlEncode(it) }
        // The bookable's own text is the server's HTML and follows the booking's lines.
        return listOfNotNull(details, booking.bookable.text).filter { it.isNotEmpty() }.joinToString("<br/><br/>")
    }

    private fun setupCancelButton(booking: Booking<BookableContent>) {
        // Cancel is offered only for a booking with a code whose state is not "cancelled"; state
        // "cancelled" hides the button even when a code is present.
        val cancellable = booking.state != STATE_CANCELLED && booking.code != null
        binding.ctaBottomLayout.root.visibility = if (cancellable) View.VISIBLE else View.GONE
        binding.ctaBottomLayout.bottomButton.setText(R.string.booking_details_cancel)
        // The click listener captures this booking; updateUI sets a new listener after a
        // cancellation, so later clicks refer to the refreshed booking.
        binding.ctaBottomLayout.bottomButton.setOnClickListener {
            Utils.showOkCancelAlertDialog(
                context, getString(R.string.booking_details_cancel),
                getString(R.string.booking_details_cancel_question),
                { _, _ -> cancelBooking(booking) }, null
            )
        }
    }

    private fun cancelBooking(booking: Booking<BookableContent>) {
        showLoadingProgressBar()
        // The answer arrives in BookingCancelResponseHandler below.
        BookingsManager.requestCancelBooking(booking, BookingCancelResponseHandler())
    }

    private inner class BookingCancelResponseHandler : BaseResponseHandler<BookingResponse>(CallbackType.BOOKING_CANCEL) {
        override fun handleSuccess(response: BookingResponse): Boolean {
            // When the answer carries no booking, the cached one is marked cancelled locally,
            // which hides the cancel button in updateUI; with neither, booking becomes null and
            // updateUI draws nothing.
            booking = response.booking ?: booking?.apply { state = STATE_CANCELLED }
            updateUI(booking)
            bookingDetailsChangesListener?.onBookingDetailsChanged()
            return false
        }
    }

    companion object {
        private const val EXTRA_BOOKING = "extra_booking"
        /**
         * Compared with booking.state to decide whether cancelling is offered, and set locally
         * when the server returns no booking.
         */
        private const val STATE_CANCELLED = "cancelled"

        /**
         * Accepts any Booking; selectedObject casts it back to Booking<BookableContent>.
         */
        fun newInstance(booking: Booking<*>): BookingDetailsFragment = BookingDetailsFragment().apply {
            arguments = bundleOf(EXTRA_BOOKING to booking)
        }
    }
}
