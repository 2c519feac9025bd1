/*
 * Fills one product row of a RecyclerView from an ExperiencePlatformProduct and reports taps back
 * through a caller-supplied lambda; bind runs again on each recycle, so the click listener always
 * captures the current product.
 */
package de.zenvevan.presentation.components.adapters

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.databinding.ExperiencePlatformProductItemBinding
import de.zenvevan.extensions.loadUrlImage

class ExperiencePlatformProductViewHolder(val binding: ExperiencePlatformProductItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(product: ExperiencePlatformProduct, listener: (product: ExperiencePlatformProduct) -> Unit) {
        // A null description becomes an empty string, so the HTML parser always gets text.
        val htmlDescription = product.description.orEmpty()
        with(binding) {
            productImage.loadUrlImage(product.imageUrl)
            productTitle.text = product.title
            productSubtitle.text = product.subtitle
            productDescription.text = HtmlCompat.fromHtml(htmlDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            productBookButton.text = product.buttonText
        }
        // The listener sits on the row root, so a tap anywhere on the item reports this product.
        itemView.setOnClickListener {
            listener.invoke(product)
        }
    }
}
