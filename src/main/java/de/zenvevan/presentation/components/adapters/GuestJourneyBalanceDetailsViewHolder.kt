/*
 * Binds one LineItem to a row: the name and price as plain text, and the comment text, which is
 * also handed to setTextOrHide.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.LineItem
import de.zenvevan.databinding.GuestJourneyBalanceDetailsLineItemViewBinding
import de.zenvevan.extensions.setTextOrHide

class GuestJourneyBalanceDetailsViewHolder(val binding: GuestJourneyBalanceDetailsLineItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(lineItem: LineItem) {
        with(binding) {
            titleTextView.text = lineItem.name
            priceTextView.text = lineItem.price
            commentTextView.text = lineItem.comment
            commentTextView.setTextOrHide(lineItem.comment)
        }
    }
}
