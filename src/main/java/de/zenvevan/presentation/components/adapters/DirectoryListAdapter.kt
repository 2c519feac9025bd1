/*
 * Backs a plain ListView with a list of MainListItemViewModel rows. It hands the building of each
 * row to directoryItemDesign, which gets the item, the recycled view and the shared inflater.
 * setDataSet swaps the list and refreshes the view, and item ids are just positions.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.directory.design.DirectoryItemDesign
import java.util.ArrayList

class DirectoryListAdapter(
    context: Context?,
    var directoryItemDesign: DirectoryItemDesign
) : BaseAdapter() {

    private var listItemViewModels: ArrayList<MainListItemViewModel> = arrayListOf()

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private fun computeListSize(): Int {
        return listItemViewModels.size
    }

    /**
     * Stores the caller's list without copying it, so later changes by the caller appear the next
     * time the list redraws.
     */
    fun setDataSet(listItemViewModels: ArrayList<MainListItemViewModel>) {
        this.listItemViewModels = listItemViewModels
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return computeListSize()
    }

    override fun getItem(position: Int): Any = listItemViewModels[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val item = listItemViewModels[position]
        // The design decides whether to reuse convertView, so it must accept views it built itself
        // earlier.
        return directoryItemDesign.getView(item, convertView, parent, layoutInflater)

    }
}
