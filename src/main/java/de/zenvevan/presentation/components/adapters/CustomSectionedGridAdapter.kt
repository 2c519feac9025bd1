/*
 * Each section's flat item list is cut into rows of a fixed width. getChildrenCount rounds the
 * item count up by the column count, and getChild slices the items for one row. getChildView fills
 * one horizontal LinearLayout and recycles it while its cell count still fits. The subclass
 * supplies the column count and the cell layout, and columns() clamps the count to at least 1, so
 * the divisions never see zero. Cell taps read itemDelegate when they happen, so a delegate set
 * after binding still receives them.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import de.zenvevan.presentation.components.interfaces.ItemList
import de.zenvevan.presentation.components.interfaces.SectionItemList

/**
 * Shows sections of items as a grid in an expandable list: each group is a section with its title,
 * each child row holds numberOfHorizontalItems cells inflated from
 * layoutResourceIdForHorizontalItem. A tapped cell is handed to the item delegate.
 */
abstract class CustomSectionedGridAdapter<T>(protected val mContext: Context) : BaseExpandableListAdapter() {

    /**
     * Protected, so subclasses can read it. updateBaseDataSet replaces the whole list.
     */
    protected var mObjectsArrayGrouped: ArrayList<SectionItemList<ItemList<T>>> = ArrayList()

    /**
     * Null until setItemDelegate is called, and taps do nothing while it is null.
     */
    private var itemDelegate: ((T) -> Unit)? = null

    abstract fun numberOfHorizontalItems(): Int

    abstract fun layoutResourceIdForHorizontalItem(): Int

    fun setItemDelegate(itemDelegate: (T) -> Unit) {
        this.itemDelegate = itemDelegate
    }

    fun updateBaseDataSet(objectsArrayGrouped: ArrayList<SectionItemList<ItemList<T>>>) {
        mObjectsArrayGrouped = objectsArrayGrouped
        notifyDataSetChanged()
    }

    /**
     * A subclass returning 0 or -2 still gets 1 column.
     */
    private fun columns(): Int = maxOf(1, numberOfHorizontalItems())

    override fun getGroupCount(): Int = mObjectsArrayGrouped.size

    /**
     * Rows of the section: 5 items in 2 columns give 3 rows.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        (mObjectsArrayGrouped[groupPosition].getChildren().size + columns() - 1) / columns()

    override fun getGroup(groupPosition: Int): SectionItemList<ItemList<T>> = mObjectsArrayGrouped[groupPosition]

    /**
     * The items of the row.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): List<ItemList<T>> {
        val children = mObjectsArrayGrouped[groupPosition].getChildren()
        // The first item of the row. With 2 columns, row 2 starts at item 4.
        val from = childPosition * columns()
        // The end is capped at the item count. With 5 items, row 2 gets subList(4, 5), which holds
        // a single item.
        return children.subList(from, minOf(from + columns(), children.size))
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val section = mObjectsArrayGrouped[groupPosition]
        // A section that has its own view returns it as is and ignores convertView.
        section.getView()?.let { return it }
        // A recycled view that is not a TextView, such as a section's own view, is replaced by a
        // new TextView.
        val titleView = convertView as? TextView ?: TextView(mContext)
        titleView.text = section.getTitle()
        titleView.visibility = if (section.getTitle().isNullOrEmpty()) View.GONE else View.VISIBLE
        return titleView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val columns = columns()
        // A recycled row is reused only while the column count is the same.
        val row = (convertView as? LinearLayout)?.takeIf { it.childCount == columns } ?: LinearLayout(mContext).apply {
            orientation = LinearLayout.HORIZONTAL
            val inflater = LayoutInflater.from(mContext)
            repeat(columns) {
                val cell = inflater.inflate(layoutResourceIdForHorizontalItem(), this, false)
                // Zero width with weight 1 makes all cells share the row's width equally.
                addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        val items = getChild(groupPosition, childPosition)
        for (index in 0 until columns) {
            val cell = row.getChildAt(index)
            val item = items.getOrNull(index)
            if (item == null) {
                // Cells past the section's last item keep their room but show nothing.
                cell.visibility = View.INVISIBLE
                // Clearing the listener stops a recycled cell from firing its earlier item.
                cell.setOnClickListener(null)
            } else {
                cell.visibility = View.VISIBLE
                item.updateView(cell, item.getObject())
                // The lambda captures this row's item, and itemDelegate is looked up only when the
                // tap happens.
                cell.setOnClickListener { itemDelegate?.invoke(item.getObject()) }
            }
        }
        return row
    }
}
