/*
 * Binds a LineItem to an order row, showing its name, quantity, total and comment. Clicks go to
 * the QuantityAdjustedListener together with the position given at bind. The readyToDelete flag
 * picks one of two modes. When it is true, tapping the row or either quantity button cancels the
 * delete; otherwise the buttons add or reduce the quantity and a row tap does nothing. With a null
 * listener every click is ignored.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.LineItem
import de.zenvevan.databinding.OrderListItemBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart

class OrderViewHolder(val binding: OrderListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: LineItem, position: Int, listener: FieldShoppingCart.QuantityAdjustedListener?) = with(itemView) {
        binding.productName.text = product.name.orEmpty()
        binding.quantityAdjustLayout.productQuantityTextView.text = product.quantity.toString()
        binding.productPrice.text = product.total.orEmpty()
        binding.productComment.text = product.comment.orEmpty()
        // View.INVISIBLE is passed as the hidden state, unlike the single-argument call elsewhere.
        binding.productComment.updateVisibility(!product.comment.isNullOrEmpty(),View.INVISIBLE)
        // Quantity 99 leaves the plus button enabled; 100 or more marks it disabled.
        binding.quantityAdjustLayout.addQuantityButton.markDisabledStatus(product.quantity >= 100)
        // Position is captured at bind, so it is current only once the row has been rebound.
        binding.deleteLayout.setOnClickListener { listener?.itemRemoved(position) }

        // readyToDelete is nullable; only true enables cancel mode, while null and false behave
        // alike.
        if (product.readyToDelete == true) {
            binding.productView.setOnClickListener {
                listener?.cancelDelete(position)
            }
            binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
                listener?.cancelDelete(position)
            }
            binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
                listener?.cancelDelete(position)
            }
        } else {
            // The empty listener replaces a cancel-delete listener left by an earlier bind of this
            // recycled view.
            binding.productView.setOnClickListener { }
            binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
                listener?.quantityAdded(position)
            }
            binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
                listener?.quantityReduced(position)
            }
        }
    }
}
