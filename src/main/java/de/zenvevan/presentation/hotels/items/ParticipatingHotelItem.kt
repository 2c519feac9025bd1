/*
 * Represents one hotel row and keeps the Hotel it was built from, so a click hands the whole Hotel
 * to the listener. The view holder copies the image URL, title and subtitle into the inflated
 * layout.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.databinding.ParticipatingHotelItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingHotelItem(
    var imageUrl: String?,
    var title: String?,
    var subtitle: String?,
    var hotel: Hotel
) : ParticipatingItem() {
    override fun getViewHolderType(): GenericViewType<*> = ViewHolderType.HOTEL_ITEM

    class ViewHolder(parent: ViewGroup) : GenericViewHolder<ParticipatingHotelItem, ParticipatingHotelItemBinding>(parent, R.layout.participating_hotel_item) {
        override fun bind(item: ParticipatingHotelItem, clickListener: ((ParticipatingHotelItem) -> Unit)?) {
            // With no binding, nothing is shown and no click listener is attached.
            val binding = binding ?: return

            binding.imageView.loadUrlImage(item.imageUrl)
            binding.titleTextView.text = item.title
            binding.subtitleTextView.text = item.subtitle

            // The listener is attached again on every bind, so a recycled view reports the item it
            // was bound to last. A null clickListener leaves the tap doing nothing.
            itemView.setOnClickListener {
                clickListener?.invoke(item)
            }
        }
    }
}
