/*
 * Binds one bottom-sheet option row: it shows the item's drawable and its title string, and sends
 * a click on the row back to the item's own listener.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.BottomSheetDialogItemBinding
import de.zenvevan.extensions.loadDrawableImage
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

class BottomSheetDialogViewHolder(
    val binding: BottomSheetDialogItemBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: PinboardDetailsBottomSheetItem) {
        itemView.run {
            binding.itemImage.loadDrawableImage(item.imageResourceId)
            // titleResourceId must be a valid string resource, since getString throws for an
            // unknown id.
            binding.itemText.text = binding.root.context.resources.getString(item.titleResourceId)

            // The listener gets the whole item, so one listener can serve every option.
            setOnClickListener { item.clickListener.onItemClicked(item) }
        }

    }
}
