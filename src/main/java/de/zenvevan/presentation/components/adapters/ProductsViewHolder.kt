/*
 * Binds a ShoppingCartProduct to a row, showing its name, caption and price. The caption and the
 * filler layout are shown or hidden together, depending on whether the caption is non-empty. A
 * click on the row passes the product to the lambda.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.databinding.ProductListItemBinding
import de.zenvevan.extensions.updateVisibility

class ProductsViewHolder(val binding: ProductListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ShoppingCartProduct, listener: (ShoppingCartProduct) -> Unit) = with(itemView) {
        binding.productName.text = product.name.orEmpty()
        binding.productCaption.text = product.caption.orEmpty()
        binding.productPrice.text = product.price.orEmpty()

        binding.productCaption.updateVisibility(!product.caption.isNullOrEmpty())
        binding.fillerLayout.updateVisibility(!product.caption.isNullOrEmpty())

        // Inside with(itemView), this sets the click listener on the whole row.
        setOnClickListener {
            listener(product)
        }
    }
}
