/*
 * Shows a shopping cart's line items in a list, handing each row its item, its position and the
 * shared quantity listener, which may be null.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.LineItem
import de.zenvevan.databinding.OrderListItemBinding
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart

class ShoppingCartOrderRecyclerViewAdapter(
  val context : Context?,
  var quantityAdjustedListener : FieldShoppingCart.QuantityAdjustedListener?
) : RecyclerView.Adapter<OrderViewHolder>() {

  var objects = ArrayList<LineItem>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
    return OrderViewHolder(
      binding = OrderListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int {
    return objects.size
  }

  override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
    val lineItem = objects[position]
    holder.bind(lineItem, position, quantityAdjustedListener)
  }

  /**
   * Replaces one entry and redraws only that row; position must lie in 0 until objects.size, or
   * the list throws.
   */
  fun updateItem(product: LineItem, position: Int) {
    objects[position] = product
    notifyItemChanged(position)
  }

  fun updateDataset(newObjects: ArrayList<LineItem>) {
    // Keeps the given list itself, not a copy, then redraws every row.
    objects = newObjects
    notifyDataSetChanged()
  }
}
