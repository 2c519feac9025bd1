/*
 * Holds the shopping cart state that is shared across the cart screens: the chosen line items and
 * the booking form, both as LiveData so that observers see each change. clearTypedData hands the
 * clearing of typed field values to ShoppingCartManager.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.LineItem
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel

class ShoppingCartSharedViewModel : ViewModel() {

    val lineItems: MutableLiveData<ArrayList<LineItem>> = MutableLiveData()
    val bookingFormModel: MutableLiveData<BookingFormModel> = MutableLiveData()

    fun setLineItems(lineItems: ArrayList<LineItem>) {
        this.lineItems.value = lineItems
    }

    fun addLineItem(lineItem: LineItem) {
        val lineItem = arrayListOf(lineItem)
        // The existing list is changed in place and then assigned again, because setting the value
        // is what notifies observers. With no list yet, a new one is started.
        val lineItemsList = this.lineItems.value ?: arrayListOf()
        lineItemsList.addAll(lineItem)
        this.lineItems.value = lineItemsList
    }

    fun setBookingForm(bookingFormModel: BookingFormModel) {
        this.bookingFormModel.value = bookingFormModel
    }

    fun clearTypedData() {
        ShoppingCartManager().deleteFieldTypedValues()
    }
}
