/*
 * Shows buffet statistics in an ExpandableListView, one header per section with its items below
 * it. Each row stores its binding in the root view's tag, so a recycled view is refilled without
 * inflating again. Item rows show title, description, a locale-formatted percentage and the first
 * image, loaded with Picasso. Ids come from positions and are declared unstable, and updateDataSet
 * replaces the sections with a copy of the given list.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.squareup.picasso.Picasso
import de.zenvevan.data.buffet.BuffetStatisticsSection
import de.zenvevan.databinding.BuffetStatisticsHeaderBinding
import de.zenvevan.databinding.BuffetStatisticsItemBinding
import de.zenvevan.extensions.setTextOrHide
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class BuffetStatisticsExpandableListAdapter(
    var statisticsSections: ArrayList<BuffetStatisticsSection>,
    var context: Context?,
    var inflater: LayoutInflater
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        statisticsSections[groupPosition].items[childPosition]

    override fun getChildrenCount(groupPosition: Int): Int =
        statisticsSections[groupPosition].items.size

    override fun getGroup(groupPosition: Int): Any = statisticsSections[groupPosition]

    override fun getGroupCount(): Int = statisticsSections.size

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Taking the absolute value makes the base class's negative combined id positive. For
        // example, group 1, child 2 gives 0x8000000100000002, and its absolute value is
        // 0x7FFFFFFEFFFFFFFE.
        return Math.abs(super.getCombinedChildId(groupPosition.toLong(), childPosition.toLong()))
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        // A recycled header was tagged with its binding when it was inflated, so the cast below
        // finds the same binding again.
        val binding = if (convertView == null) {
            BuffetStatisticsHeaderBinding.inflate(
                inflater,
                parent,
                false
            ).also { it.root.tag = it }
        } else {
            convertView.tag as BuffetStatisticsHeaderBinding
        }

        val statisticsSection = statisticsSections[groupPosition]
        // A header whose section text is missing may be hidden rather than left showing old text.
        binding.sectionTitle.setTextOrHide(statisticsSection.section)
        return binding.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        val binding = if (convertView == null) {
            BuffetStatisticsItemBinding.inflate(
                inflater,
                parent,
                false
            ).also { it.root.tag = it }
        } else {
            convertView.tag as BuffetStatisticsItemBinding
        }

        val statisticsItem =
            statisticsSections[groupPosition].items[childPosition]

        binding.buffetItemTitle.text = statisticsItem.title
        binding.buffetItemDescription.text = statisticsItem.description
        // The percent format multiplies by 100, so a percentage of 0.25 shows as "25%" in an
        // English locale.
        binding.buffetItemPercentage.text =
            NumberFormat.getPercentInstance(Locale.getDefault()).format(statisticsItem.percentage)

        Picasso.get()
            .load(statisticsItem.images[0]?.oneToOne_S)
            .into(binding.buffetItemImageView)

        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    fun updateDataSet(newSections: List<BuffetStatisticsSection>) {
        // Copies the given list, so later changes to newSections do not reach the adapter.
        this.statisticsSections = ArrayList(newSections)
    }
}
