/*
 * A home list item for the imprint row: its view holder inflates imprint_view and hands the whole
 * item to the click listener on a tap, so the caller decides what to do with url.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ImprintViewBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem

/**
 * The imprint row at the end of the home screen; a tap opens url.
 */
class HomeItemImprint(val url: String?) : HomeItem() {

    override fun getViewHolderType() = HomeItem.ViewHolderType.IMPRINT

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemImprint, ImprintViewBinding>(parent, R.layout.imprint_view) {

        override fun bind(item: HomeItemImprint, clickListener: ((HomeItemImprint) -> Unit)?) {
            // A null listener makes the tap do nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
