/*
 * Header item for the brand info list holding one image URL. Its view holder inflates the header
 * layout and, on bind, has Picasso load the URL into the header image view, ignoring the click
 * listener.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.databinding.BrandInfoItemHeaderBinding
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

class BrandInfoItemHeader(var imageUrl: String) : BrandInfoItem() {

	override fun getViewHolderType() = ViewHolderType.HEADER_IMAGE

	class ViewHolder(parent: ViewGroup) :
		GenericViewHolder<BrandInfoItemHeader, BrandInfoItemHeaderBinding>(parent, R.layout.brand_info_item_header) {

		override fun bind(item: BrandInfoItemHeader, clickListener: ((BrandInfoItemHeader) -> Unit)?) {
            Picasso.get().load(item.imageUrl).into(binding?.brandInfoImage)
        }
	}
}
