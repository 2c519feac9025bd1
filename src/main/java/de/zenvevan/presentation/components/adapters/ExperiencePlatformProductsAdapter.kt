/*
 * Holds a product list that updateDataSet replaces whole and redraws in full. Each bound card gets
 * the product at its position and the single listener passed to the constructor.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.databinding.ExperiencePlatformProductItemBinding

/**
 * The experience platform's products, one card each; a tapped card goes to [listener].
 */
class ExperiencePlatformProductsAdapter(private val listener: (product: ExperiencePlatformProduct) -> Unit) :
    RecyclerView.Adapter<ExperiencePlatformProductViewHolder>() {

    /**
     * Empty until the first updateDataSet, so no cards show before it.
     */
    private var products: List<ExperiencePlatformProduct> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExperiencePlatformProductViewHolder(
        ExperiencePlatformProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ExperiencePlatformProductViewHolder, position: Int) {
        // Every holder gets the same listener. The product it reports comes from the holder's
        // bind.
        holder.bind(products[position], listener)
    }

    override fun getItemCount(): Int = products.size

    fun updateDataSet(products: List<ExperiencePlatformProduct>) {
        this.products = products
        notifyDataSetChanged()
    }
}
