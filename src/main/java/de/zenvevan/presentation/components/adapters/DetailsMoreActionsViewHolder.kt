/*
 * Binds one DetailsButton to a RecyclerView row, giving the row's action view its view model and
 * the listener that handles its click.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.databinding.DetailsTextIconActionViewBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.OnDetailsButtonClickedListener

class DetailsMoreActionsViewHolder(val binding: DetailsTextIconActionViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(detailItemAction: DetailsButton<*>, listener: OnDetailsButtonClickedListener) {
        with(itemView) {
            binding.detailsActionLayout.setupViewModel(detailItemAction)
            // The listener is assigned again on every bind, so a recycled row never keeps a
            // listener from an earlier bind.
            binding.detailsActionLayout.clickedListener = listener
        }
    }
}
