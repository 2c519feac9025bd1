/*
 * Forwards left swipes on RecyclerView rows to a listener as adapter positions; dragging is off.
 */
package de.zenvevan.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe to the left removes a row: the listener gets its position.
 */
class ItemSwipeController(private val listener: ItemTouchHelperListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    interface ItemTouchHelperListener {
        fun onItemRemoved(position: Int)
    }

    /**
     * Zero drag flags turn dragging off; false reports no move.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // May be -1 (NO_POSITION) if the row is no longer bound.
        listener.onItemRemoved(viewHolder.bindingAdapterPosition)
    }
}
