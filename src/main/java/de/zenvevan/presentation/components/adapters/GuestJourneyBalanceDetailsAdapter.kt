/*
 * Shows LineItem rows in a RecyclerView, binding each position to a
 * GuestJourneyBalanceDetailsViewHolder. The list starts empty and is swapped whole by
 * updateDataSet, which redraws every row.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.LineItem
import de.zenvevan.databinding.GuestJourneyBalanceDetailsLineItemViewBinding

class GuestJourneyBalanceDetailsAdapter(val context: Context) :
    RecyclerView.Adapter<GuestJourneyBalanceDetailsViewHolder>() {
    private var lineItems: ArrayList<LineItem> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GuestJourneyBalanceDetailsViewHolder {
        // Inflates from the parent's context rather than the stored one, with attachToRoot false
        // so that RecyclerView attaches the row.
        val binding = GuestJourneyBalanceDetailsLineItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GuestJourneyBalanceDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuestJourneyBalanceDetailsViewHolder, position: Int) {
      holder.bind(lineItems[position])
    }

    override fun getItemCount(): Int = lineItems.size

    fun updateDataSet(lineItems : ArrayList<LineItem>) {
        // Keeps the caller's list itself rather than a copy, so the caller and the adapter share
        // it.
        this.lineItems = lineItems
        notifyDataSetChanged()
    }
}
