package de.zenvevan.presentation.components.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the bubble filters so that each takes the given width: the room left beside a cell of
 * fixed width is split on both its sides.
 */
class BubbleFiltersDivider(private val totalWidthForCellPlusPaddings: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val cellWidth = view.layoutParams.width
        val spacing = if (cellWidth > 0) maxOf(0, totalWidthForCellPlusPaddings - cellWidth) else 0
        outRect.left = spacing / 2
        outRect.right = spacing - spacing / 2
    }
}
