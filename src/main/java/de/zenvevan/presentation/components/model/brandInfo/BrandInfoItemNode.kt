/*
 * Adapter item for one directory entry, holding its icon URL, title and the entry itself, so a
 * click can hand the whole item back to the caller.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.databinding.BrandInfoItemNodeBinding
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

class BrandInfoItemNode (
    var imageUrl: String?,
    var title: String?,
    var content: BaseDirectoryContent
) : BrandInfoItem() {

    override fun getViewHolderType() = ViewHolderType.ITEM_NODE

    class ViewHolder(parent: ViewGroup) :
            GenericViewHolder<BrandInfoItemNode, BrandInfoItemNodeBinding>(
                    parent,
                    R.layout.brand_info_item_node
            ) {

        /**
         * When the binding is null nothing happens; otherwise Picasso loads the icon, the title is
         * set, and a click listener on the whole row view forwards this item, doing nothing when
         * no listener was passed.
         */
        override fun bind(item: BrandInfoItemNode, clickListener: ((BrandInfoItemNode) -> Unit)?) {
            val item1 = item
            item1.apply {
                itemView.apply {
                    binding?.also { binding ->
                        Picasso.get().load(item1.imageUrl).into(binding.imageView)
                        binding.titleTextView.text = item.title

                        setOnClickListener {
                            clickListener?.invoke(item)
                        }
                    }
                }
            }
        }
    }
}
