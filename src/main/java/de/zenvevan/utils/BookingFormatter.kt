/*
 * Turns a booking into the title and value rows of its details view: a row with the code and
 * state, one row for each availability field, any cancellation or rejection reasons, and then the
 * order's line items under their heading. addBookingDetails drops rows whose value is null, so
 * missing reasons and empty fields produce no row. Field values go first through getFormattedValue
 * and then through formatFieldValue, which renders the date and datetime types with fixed
 * patterns.
 */
package de.zenvevan.utils

import android.content.Context

import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.components.model.ExpandableItemList

import kotlin.jvm.JvmStatic
import kotlin.text.toDoubleOrNull

object BookingFormatter {
    @JvmStatic
    fun createDetails(context: Context, booking: Booking<BookableContent>): ArrayList<ExpandableItemList> {
        val items = ArrayList<ExpandableItemList>()

        val state = booking.stateForDisplay
        val bookingCodeAndState = String.format("%s, %s", booking.code, state)
        items.add(ExpandableItemList.create(context.getString(R.string.booking), bookingCodeAndState))

        val availability = booking.bookable.availability
        val fields = availability?.fields ?: ArrayList()
        for (field in fields) {
            // Accept-terms fields show an empty value, and their placeholder is passed as the
            // row's url.
            if (field.type == "accept_terms") {
                addBookingDetails(field.label, "", items, null, field.placeholder)
            } else {
                // Empty text makes formatFieldValue return null, so that field gets no row.
                val fieldValue = formatFieldValue(field.type, getFormattedValue("${field.value}"))
                addBookingDetails(field.label, fieldValue, items, null, null)
            }
        }

        val cancellationReasonTitle = context.getString(R.string.booking_cancellation_reason)
        // All three reasons share one title, and each non-null reason becomes a row of its own.
        addBookingDetails(cancellationReasonTitle, booking.canceledRejectedReason, items, null, null)
        addBookingDetails(cancellationReasonTitle, booking.providerCanceledReason, items, null, null)
        addBookingDetails(cancellationReasonTitle, booking.rejectedReason, items, null, null)

        // Without an order, or without its line items, only the rows built so far are returned,
        // and no heading row is added.
        val lineItemsContainer = booking.order ?: return items

        val lineItems = lineItemsContainer.lineItems ?: return items
        // The heading row gets a tab as its value so that it is not null and is kept.
        addBookingDetails(lineItemsContainer.heading, "\t", items, null, null)
        lineItems.forEach { lineItem ->
            addBookingDetails(lineItem.name, formatLineItem(lineItem), items, lineItem.comment, null)
        }
        return items
    }

    private fun addBookingDetails(
        title: String?,
        value: String?,
        items: ArrayList<ExpandableItemList>,
        subTitle: String?,
        url: String?
    ) {
        if (value == null) {
            return
        }
        items.add(ExpandableItemList.create(title, subTitle, value, url))
    }

    private fun getFormattedValue(fieldValue: String): String {
        // Numeric strings are truncated to whole numbers: "3.0" gives "3" and "2.7" gives "2".
        // The digits before the point stay as written, so a phone number keeps its leading zero
        // and a long number every digit. Other text is returned unchanged.
        return if (fieldValue.toDoubleOrNull() != null) fieldValue.substringBefore('.') else fieldValue
    }

    private fun formatFieldValue(fieldType: String?, fieldValue: String): String? {
        return when {
            Utils.isNullOrEmpty(fieldValue) -> null
            fieldType == "datetime" -> {
                val date = UtilsDate.stringToDateTime(fieldValue)
                UtilsDate.getDayFormatted(date, "EEEE, MMMM dd, HH:mm")
            }
            fieldType == "date" -> {
                val date = UtilsDate.stringToDateTime(fieldValue)
                UtilsDate.getDayFormatted(date, "EEEE, dd MMMM")
            }
            else -> fieldValue
        }
    }

    private fun formatLineItem(lineItem: LineItem): String {
        // For example, quantity 2 and total 10 give "2x", then four tabs, then "10".
        return "${lineItem.quantity}x\t\t\t\t${lineItem.total}"
    }
}
