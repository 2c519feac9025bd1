/*
 * Wraps a StayCountDownViewModel as a brand info row. Its view holder only wires the tap, passing
 * the whole item to the click listener.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.StayCountDownViewModel

/**
 * The countdown to the user's next stay; tapping it checks the user in at the stay's hotel.
 */
class BrandInfoItemStayCountDown(val stayCountDownViewModel: StayCountDownViewModel) : BrandInfoItem() {

    /**
     * STAY_COUNT_DOWN sorts right after the header image and takes the full width.
     */
    override fun getViewHolderType() = ViewHolderType.STAY_COUNT_DOWN

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemStayCountDown, ViewDataBinding>(parent, R.layout.brand_info_item_stay_count_down) {

        override fun bind(item: BrandInfoItemStayCountDown, clickListener: ((BrandInfoItemStayCountDown) -> Unit)?) {
            // With a null listener the tap does nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
