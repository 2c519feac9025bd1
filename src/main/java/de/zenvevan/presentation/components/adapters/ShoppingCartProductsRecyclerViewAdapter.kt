/*
 * Holds the product rows. updateDataset swaps in a new list and redraws every row. Each bound row
 * gets its product and the listener passed to the constructor, and the listener receives that
 * product on a tap.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.databinding.ProductListItemBinding

/**
 * The products of one taxonomy of the shopping cart; a tap on a row hands its product to the
 * listener.
 */
class ShoppingCartProductsRecyclerViewAdapter(
    val context: Context?,
    private val listener: (ShoppingCartProduct) -> Unit
) : RecyclerView.Adapter<ProductsViewHolder>() {

    /**
     * Public and mutable, but assigning it directly does not notify the adapter. updateDataset
     * does both.
     */
    var objects = ArrayList<ShoppingCartProduct>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder =
        ProductsViewHolder(ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = objects.size

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        holder.bind(objects[position], listener)
    }

    fun updateDataset(newObjects: ArrayList<ShoppingCartProduct>) {
        objects = newObjects
        notifyDataSetChanged()
    }
}
