/*
 * Pins a copy of the current section header over the top of a RecyclerView. On each draw it takes
 * the adapter position of the first child and walks back to the header at or above it. It builds
 * and binds a holder of its own for that header, measured to the list width, and keeps it in
 * currentHeader until the header position changes or the adapter reports any change. When the row
 * crossing the pinned header's bottom edge is itself a header, the copy is drawn shifted up by the
 * overlap. Only the adapter set on the list at construction is observed.
 */
package de.zenvevan.presentation.components.views.itemDecoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the first visible section on top of the list, pushed up by the next
 * header as it arrives. isHeaderItem tells the header rows by adapter position.
 *
 * @param shouldFadeOutHeader the pinned header fades while the next one pushes it away
 */
class StickyHeaderItemDecoration(
    recyclerView: RecyclerView,
    private val shouldFadeOutHeader: Boolean,
    private val isHeaderItem: (itemPosition: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * The header position and the holder bound for it; reusing them spares creating and binding a
     * holder on every frame.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        // Any data change can move or alter the header, so the cache is dropped and rebuilt on the
        // next draw.
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                currentHeader = null
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                currentHeader = null
            }
        })
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Child 0 is the topmost laid-out row; an empty list draws no header.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerView = getHeaderViewForItem(topChildPosition, parent) ?: return
        // The y position of the pinned header's bottom edge when it is drawn at the top padding;
        // the holder is laid out at 0, so bottom equals its height.
        val contactPoint = headerView.bottom + parent.paddingTop
        val childInContact = getChildInContact(parent, contactPoint) ?: run {
            // No row crosses that line, e.g. past the last item, so the header is drawn fully
            // opaque at the top padding.
            headerView.alpha = 1f
            drawHeader(canvas, headerView, parent.paddingTop.toFloat())
            return
        }
        val childPosition = parent.getChildAdapterPosition(childInContact)
        if (childPosition != RecyclerView.NO_POSITION && isHeaderItem(childPosition)) {
            // The next header pushes the pinned one up.
            val offset = (childInContact.top - headerView.height).toFloat()
            if (shouldFadeOutHeader && headerView.height > 0) {
                // The alpha is the share still visible below the top padding: with padding 0,
                // height 60 and the next top at 30, the header is drawn at half opacity.
                headerView.alpha = (childInContact.top - parent.paddingTop).toFloat() / headerView.height
            }
            drawHeader(canvas, headerView, offset)
        } else {
            // Reset, because the alpha is stored on the cached view and would otherwise keep an
            // earlier fade.
            headerView.alpha = 1f
            drawHeader(canvas, headerView, parent.paddingTop.toFloat())
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val adapter = parent.adapter ?: return null
        // Walks up from the item to the nearest header on every draw; an item above every header
        // gets no pinned header.
        val headerPosition = (itemPosition downTo 0).firstOrNull { isHeaderItem(it) } ?: return null
        val header = currentHeader
        if (header != null && header.first == headerPosition) {
            return header.second.itemView
        }
        val viewType = adapter.getItemViewType(headerPosition)
        // A holder of its own, outside the list's pool, so the pinned copy does not take one of
        // the list's rows.
        val holder = adapter.createViewHolder(parent, viewType)
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, headerPosition)
        // The list never lays out this holder, so without measuring here it would have zero size
        // and draw nothing.
        fixLayoutSize(parent, holder.itemView)
        currentHeader = headerPosition to holder
        return holder.itemView
    }

    private fun drawHeader(canvas: Canvas, header: View, top: Float) {
        canvas.save()
        canvas.translate(0f, top)
        // Drawn straight onto the canvas; the copy is not a child of the list and gets no touches.
        header.draw(canvas)
        canvas.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // The first child in child order whose top-to-bottom span contains the contact line.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // Exactly the list's width so the header fills it, and an unspecified height so it takes
        // its own height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The padding is taken from the width, and MATCH_PARENT is used when the header has no
        // layout params.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Laid out at the origin; drawHeader moves it into place by translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
