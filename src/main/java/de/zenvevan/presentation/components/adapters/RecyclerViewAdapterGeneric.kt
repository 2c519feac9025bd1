/*
 * Base adapter where each item's viewHolderType ordinal serves as its view type; the subclass's
 * view-type array builds the holder, and binding passes the item plus the optional click listener.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewAdapterGeneric<T : GenericItem, VH : GenericViewHolder<T, *>>(
  var items: List<T> = listOf(),
  private val clickListener: ((T) -> Unit)? = null
) : RecyclerView.Adapter<VH>() {

  abstract fun getEnumViewTypes(): Array<GenericViewType<*>>

  override fun onBindViewHolder(holder: VH, position: Int) {
    holder.bind(items[position], clickListener)
  }

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int) = items[position].viewHolderType.ordinal

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    // The array is indexed by ordinal, so it must list the types in ordinal order; an item whose
    // ordinal is 2 needs a third entry.
    @Suppress("UNCHECKED_CAST")
    return getEnumViewTypes()[viewType].createViewHolder(parent = parent) as VH
  }

  fun updateDataSet(itemsList: List<T>) {
    items = itemsList
    notifyDataSetChanged()
  }

  fun updateDataSetAndSortByViewType(itemsList: List<T>) {
    items = itemsList.sortedBy { it.viewHolderType.ordinal }
    notifyDataSetChanged()
  }
}
