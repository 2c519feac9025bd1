package de.zenvevan.presentation.components.views.bookings.editableFields

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.presentation.components.adapters.ShoppingCartOrderRecyclerViewAdapter
import de.zenvevan.utils.ItemSwipeController

/**
 * The shopping cart of an order form: the field's label, the products in the cart with their
 * quantities, the prices, and a button that opens the products list (the listener is told of a
 * click as of a value update). The cart itself is sent as line items, so the field has no value.
 */
@SuppressLint("ViewConstructor")
class FieldShoppingCart(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?,
    quantityAdjustedListener: QuantityAdjustedListener?
) : LinearLayout(context), FieldViewCreator.FieldView {

    /**
     * Told of the changes the user makes to a product row of the cart.
     */
    interface QuantityAdjustedListener {
        fun quantityAdded(productPosition: Int)
        fun quantityReduced(productPosition: Int)
        fun itemRemoved(productPosition: Int)
        fun cancelDelete(productPosition: Int)
    }

    override var field: Field = field

    private val labelTextView = TextView(context)
    private val productsRecyclerView = RecyclerView(context)
    private val adapter = ShoppingCartOrderRecyclerViewAdapter(context, quantityAdjustedListener)
    private val subTotalTextView = TextView(context)
    private val serviceFeeTextView = TextView(context)
    private val totalTextView = TextView(context)
    private val addProductsButton = Button(context)
    private var itemSwipeListener: ItemSwipeController.ItemTouchHelperListener? = null

    init {
        orientation = VERTICAL
        productsRecyclerView.layoutManager = LinearLayoutManager(context)
        productsRecyclerView.adapter = adapter
        addProductsButton.text = context.getString(R.string.shopping_cart_add_products)
        addProductsButton.setOnClickListener { onValueUpdatedListener?.onUpdatedFieldValue(this.field, this) }
        listOf(labelTextView, productsRecyclerView, subTotalTextView, serviceFeeTextView, totalTextView, addProductsButton)
            .forEach { addView(it) }
        update(field)
        setPrices(false, null, null)
    }

    override fun getTypedValue(): String? = null

    override fun getView(): View = this

    override fun update(field: Field) {
        this.field = field
        labelTextView.text = field.label
        addProductsButton.isEnabled = !field.disabled
    }

    override fun hasErrorsDisplayed(): Boolean = false

    fun setItemSwipeListener(listener: ItemSwipeController.ItemTouchHelperListener) {
        itemSwipeListener = listener
    }

    /**
     * A swipe to the left on a product row tells the swipe listener set before.
     */
    fun attachSwipeListenerToRecyclerView() {
        val listener = itemSwipeListener ?: return
        ItemTouchHelper(ItemSwipeController(listener)).attachToRecyclerView(productsRecyclerView)
    }

    fun setOrderProducts(products: ArrayList<LineItem>) {
        adapter.updateDataset(products)
    }

    fun updateProduct(product: LineItem, position: Int) {
        adapter.updateItem(product, position)
    }

    /**
     * The prices show only while the cart has items; the service fee only when there is one.
     */
    fun setPrices(hasItems: Boolean, order: ShoppingCartOrder?, service: LineItem?) {
        subTotalTextView.text = context.getString(R.string.shopping_cart_sub_total, order?.subTotal.orEmpty())
        serviceFeeTextView.text = context.getString(R.string.shopping_cart_service_fee, service?.name.orEmpty(), service?.total.orEmpty())
        totalTextView.text = context.getString(R.string.shopping_cart_total, order?.total.orEmpty())
        subTotalTextView.visibility = if (hasItems && order != null) VISIBLE else GONE
        totalTextView.visibility = subTotalTextView.visibility
        serviceFeeTextView.visibility = if (hasItems && service != null) VISIBLE else GONE
    }
}
