package de.zenvevan.presentation.components.views

import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads the cells of a horizontal list so that the last one on screen shows only its half,
 * which tells the user that the list scrolls.
 */
class RecyclerViewHalfItemEndConfigurator(
    private val recyclerView: RecyclerView,
    private val cellWidth: Float,
    private val horizontalPadding: Int
) {

    /**
     * @return the width a cell takes with its spacing: the list's width less the start padding,
     * shared by the whole cells that fit plus a half one. Before the list is laid out, the cell
     * width plus the padding.
     */
    fun calculateCellDimensionsAndPadding(): Int {
        val availableWidth = recyclerView.width - horizontalPadding
        val wholeCells = ((availableWidth - cellWidth / 2) / cellWidth).toInt()
        if (availableWidth <= 0 || wholeCells < 1) {
            return (cellWidth + horizontalPadding).toInt()
        }
        return (availableWidth / (wholeCells + 0.5f)).toInt()
    }

    /**
     * Gives the list its start padding, so the first cell does not touch the edge while the
     * cells still scroll under it.
     */
    fun addLeftPaddingIfNecessary() {
        if (recyclerView.paddingLeft != horizontalPadding) {
            recyclerView.setPadding(horizontalPadding, recyclerView.paddingTop, recyclerView.paddingRight, recyclerView.paddingBottom)
        }
        recyclerView.clipToPadding = false
    }
}
