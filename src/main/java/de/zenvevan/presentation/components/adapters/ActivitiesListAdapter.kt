/*
 * Feeds an ExpandableListView with activities grouped by date, one header row per group and one
 * row per activity inside it. The list of groups is held in activitiesGroups and swapped through
 * setDataSet, which also refreshes the list. Header and activity rows each build their layout once
 * and keep a holder in the view's tag, so recycled views skip the lookup. Ids come from each
 * group's date and each child's position, and are declared stable.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import de.zenvevan.data.activity.Activity
import de.zenvevan.databinding.ActivityDateSectionBinding
import de.zenvevan.databinding.MainListItemBinding
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.views.MainListItemView
import de.zenvevan.presentation.components.views.activityDateSectionView.ActivityDateSection
import de.zenvevan.utils.UtilsDate
import java.util.ArrayList

class ActivitiesListAdapter(
    private val context: Context,
    var activitiesGroups: ArrayList<ActivitiesGroup>
) : BaseExpandableListAdapter() {

    /**
     * Built once in init from the passed context and shared by both row kinds.
     */
    private val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits by the caller show up here
     * once the list redraws.
     */
    fun setDataSet(activitiesGroups: ArrayList<ActivitiesGroup>) {
        this.activitiesGroups = activitiesGroups
        notifyDataSetChanged()
    }

    /**
     * Each entry in a group's activities must be a MainListItemViewModel whose referenceObject is
     * an Activity, or the casts throw ClassCastException.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Activity =
        (activitiesGroups[groupPosition].activities[childPosition] as MainListItemViewModel).referenceObject as Activity

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroupCount(): Int {
        return activitiesGroups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return activitiesGroups[groupPosition].activities.size
    }

    override fun getGroup(groupPosition: Int): ActivitiesGroup = activitiesGroups[groupPosition]

    /**
     * The id follows the group's date rather than its position, so a group keeps its id when
     * groups before it are added or removed.
     */
    override fun getGroupId(groupPosition: Int): Long = activitiesGroups[groupPosition].date.hashCode().toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val item = activitiesGroups[groupPosition]
        var finalConvertView = convertView
        val viewHolder: ViewHolderGroup

        // A null convertView means no recycled header is available, so a new one is inflated and
        // its holder is stored in the tag for later reuse.
        if (finalConvertView == null) {
            val binding = ActivityDateSectionBinding.inflate(inflater, parent, false)
            finalConvertView = binding.root
            viewHolder = ViewHolderGroup().apply {
                activityDateSection = binding.activityDateSection
            }
            finalConvertView.tag = viewHolder
        } else {
            // Recycled header views come from earlier getGroupView calls, so their tag is always a
            // ViewHolderGroup.
            viewHolder = finalConvertView.tag as ViewHolderGroup
        }

        // The date is formatted on every bind, because a recycled header may still show another
        // group's date.
        val formattedDate = UtilsDate.formatStartDate(item.date, context)
        viewHolder.activityDateSection.updateHeaderView(formattedDate)

        return finalConvertView

    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // The row is filled from the view model itself, not from the Activity that getChild
        // unwraps.
        val item = activitiesGroups[groupPosition].activities[childPosition] as MainListItemViewModel
        var finalConvertView = convertView
        val viewHolder: ViewHolderChild
        if (finalConvertView == null) {
            val binding = MainListItemBinding.inflate(inflater, parent, false)
            finalConvertView = binding.root
            viewHolder = ViewHolderChild().apply {
                mainListItemView = binding.mainListItemView
            }
            finalConvertView.tag = viewHolder
        } else {
            viewHolder = finalConvertView.tag as ViewHolderChild
        }

        viewHolder.mainListItemView.updateItem(item)

        return finalConvertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * The base class sets the sign bit, so its combined id is negative and inverting its bits turns it positive.
     * For example, group 1, child 2 gives 0x8000000100000002, and inverting gives 0x7FFFFFFEFFFFFFFD.
     */
    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        return super.getCombinedChildId(groupId, childId).inv()
    }

    private class ViewHolderGroup {
        lateinit var activityDateSection: ActivityDateSection
    }

    private class ViewHolderChild {
        lateinit var mainListItemView: MainListItemView
    }
}
