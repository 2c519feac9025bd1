/*
 * Lists InterestsGroup entries as bubble filters in a RecyclerView. Each bind hands the item, its
 * position and the shared listener to the holder. updateDataset swaps the whole list and redraws
 * it.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.InterestsGroup
import de.zenvevan.databinding.InterestBubbleFilterBinding

class InterestsRecyclerViewAdapter(
    val context: Context?,
    var interests: ArrayList<InterestsGroup>,
    val listener: (interest: InterestsGroup, position: Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = interests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = InterestBubbleFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position passed is the one at bind time; it stays as it is until the row is bound
        // again.
        holder.bind(interests[position], position, listener)
    }

    /**
     * The whole list is redrawn, so a new list of another size is shown whole as well.
     */
    fun updateDataset(newInterests: ArrayList<InterestsGroup>) {
        interests = newInterests
        notifyDataSetChanged()
    }
}
