package de.zenvevan.presentation.components.views.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same space between the cells of a grid of spanCount columns and along its edges.
 */
class EqualSpaceItemDecoration(
    private val space: Int,
    private val spanCount: Int = 1,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = layoutParams?.spanIndex ?: 0
        val spanSize = layoutParams?.spanSize ?: spanCount
        // Each column gives up a share of the inner gaps, so all cells keep the same width.
        outRect.left = space - column * space / spanCount
        outRect.right = (column + spanSize) * space / spanCount
        val firstRow = (parent.layoutManager as? GridLayoutManager)
            ?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) == 0 || (layoutParams == null && position == 0)
        outRect.top = if (firstRow) space else 0
        outRect.bottom = space
    }
}
