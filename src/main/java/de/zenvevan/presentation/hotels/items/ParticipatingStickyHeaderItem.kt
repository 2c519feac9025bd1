/*
 * Holds a group's title and subtitle as a header entry. The view holder writes both into its two
 * text views, and a null value shows as empty text.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingHotelsStyckyHeaderBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingStickyHeaderItem(
    var title: String?,
    var subtitle: String?
) : ParticipatingItem() {
    override fun getViewHolderType() = ViewHolderType.STICKY_HEADER

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<ParticipatingStickyHeaderItem, ParticipatingHotelsStyckyHeaderBinding>(parent, R.layout.participating_hotels_stycky_header) {
        /**
         * No click handling is attached, so the clickListener argument has no effect on headers.
         */
        override fun bind(item: ParticipatingStickyHeaderItem, clickListener: ((ParticipatingStickyHeaderItem) -> Unit)?) {
            val binding = binding ?: return

            binding.titleTextView.text = item.title
            binding.subtitleTextView.text = item.subtitle
        }
    }
}
