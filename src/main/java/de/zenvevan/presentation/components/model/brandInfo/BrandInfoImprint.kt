package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

/**
 * The imprint row at the end of the brand info list; tapping it opens the app's imprint page.
 */
class BrandInfoImprint : BrandInfoItem() {

    override fun getViewHolderType() = ViewHolderType.IMPRINT

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoImprint, ViewDataBinding>(parent, R.layout.imprint_view) {

        override fun bind(item: BrandInfoImprint, clickListener: ((BrandInfoImprint) -> Unit)?) {
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
