/*
 * Lists bottom-sheet options in a RecyclerView: it inflates one BottomSheetDialogViewHolder per
 * row from its binding and binds each position to the matching entry of items.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.BottomSheetDialogItemBinding
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

class PinboardDetailsBottomSheetRecyclerViewAdapter(
    var items: ArrayList<PinboardDetailsBottomSheetItem> = arrayListOf(),
): RecyclerView.Adapter<BottomSheetDialogViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetDialogViewHolder =
        BottomSheetDialogViewHolder(
                BottomSheetDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BottomSheetDialogViewHolder,
        position: Int
    ) = holder.bind(items[position])

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear only after
     * another notify. notifyDataSetChanged rebinds every row.
     */
    fun updateDataset(items: ArrayList<PinboardDetailsBottomSheetItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
