/*
 * Feeds an expandable list with search results grouped into sections. Each SearchResultsSection is
 * a group whose header shows its name, and whose children are MainListItemViewModel rows drawn by
 * MainListItemView. Data is replaced wholesale through setAdapterDataSet, which redraws the list.
 * Header and child views are recycled through convertView. A small holder kept in each view's tag
 * means the binding lookups happen only on inflation.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.databinding.MainListHeaderBinding
import de.zenvevan.databinding.MainListItemBinding
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.presentation.components.views.MainListItemView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.customFont.FontLoader

import kotlin.math.abs

class GlobalSearchListAdapter(
    val context: Context,
    var foundObjects: ArrayList<SearchResultsSection<MainListItemViewModel>> = arrayListOf(),
) : BaseExpandableListAdapter() {

    companion object {
        const val PADDING_ZERO = 0
        /**
         * Sum of the list padding and the square list image size, in pixels. It is read once from
         * the application context when the companion is first used and then reused for every
         * header.
         */
        val PADDING_LEFT_ACTIVITIES =
            ApplicationProvider.context().resources.getDimensionPixelSize(R.dimen.list_padding) +
                    ApplicationProvider.context().resources.getDimensionPixelSize(R.dimen.image_list_square)
    }

    /**
     * Created once from the constructor context and reused for every header and row inflation.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Holders cache the bound views in the row's tag, so recycled rows skip the binding lookups.
     */
    private class ViewHolder {
        lateinit var mainListItemView: MainListItemView
    }

    private class ViewHolderSection {
        lateinit var headerTextView: TextView
        lateinit var headerLayout: LinearLayout
    }

    /**
     * Stores the caller's list reference rather than a copy, so the caller and the adapter share
     * the same list.
     */
    fun setAdapterDataSet(foundObjects: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
        this.foundObjects = foundObjects
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = foundObjects.size

    /**
     * groupPosition must be below getGroupCount, or the list lookup throws.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
        foundObjects[groupPosition].searchResultsArray.size

    override fun getGroup(groupPosition: Int): Any = foundObjects[groupPosition]

    /**
     * Returns the model's referenceObject rather than the MainListItemViewModel itself.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        foundObjects[groupPosition].searchResultsArray[childPosition].referenceObject

    /**
     * Ids are plain positions, for example group 2 and child 5 give ids 2 and 5. They change
     * whenever the data changes, which matches hasStableIds returning false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    //keeps combined child ids non-negative
    override fun getCombinedChildId(groupId: Long, childId: Long): Long =
        abs(super.getCombinedChildId(groupId, childId))

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        var view = convertView
        val holder: ViewHolderSection
        // A new header is inflated and its holder stored in the tag; a recycled header reads the
        // holder back from that tag.
        if (view == null) {
            val itemBinding = MainListHeaderBinding.inflate(layoutInflater, parent, false)
            view = itemBinding.root
            holder = ViewHolderSection().apply {
                headerLayout = itemBinding.mainListHeaderLayout
                headerTextView = itemBinding.headerTitle
            }
            view.tag = holder
        } else {
            holder = view.tag as ViewHolderSection
        }

        val headerSection = foundObjects[groupPosition] as SearchResultsSection<MainListItemViewModel>
        holder.headerTextView.text = headerSection.sectionName

        // For example, an ACTIVITIES section gets PADDING_LEFT_ACTIVITIES, small text and dark
        // gray. Any other type gets zero padding, medium text and black.
        val isSectionActivities = headerSection.sectionType == SearchResultsSection.TYPE.ACTIVITIES
        val paddingLeft = if (isSectionActivities) PADDING_LEFT_ACTIVITIES else PADDING_ZERO
        // All four paddings, the size and the colour are set on every call, because a recycled
        // header may still carry the styling of a section of the other type.
        holder.headerLayout.setPadding(paddingLeft, PADDING_ZERO, PADDING_ZERO, PADDING_ZERO)

        val textSizeRes =
            if (isSectionActivities) R.dimen.text_size_small else R.dimen.text_size_medium
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        holder.headerTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(textSizeRes)
        )

        val textColorRes = if (isSectionActivities) R.color.font_gray_dark else R.color.black
        holder.headerTextView.setTextColor(
            ContextCompat.getColor(
                context,
                textColorRes
            )
        )

        // Asks the font loader for the default font key in bold. setTypeface then also requests
        // BOLD, which lets the platform synthesise bold if the returned typeface lacks it.
        val font = FontLoader.getTypefaceUsingFontKey(
            context.getString(R.string.font_default),
            Typeface.BOLD
        )
        holder.headerTextView.setTypeface(font, Typeface.BOLD)

        return view
    }


    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view: View
        val holder: ViewHolder
        // The cast below requires the row layout's root to be a MainListItemView.
        if (convertView == null) {
            val binding = MainListItemBinding.inflate(layoutInflater, parent, false)
            view = binding.root
            holder = ViewHolder().apply { mainListItemView = binding.mainListItemView }
            (view as MainListItemView).tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val child = foundObjects[groupPosition].searchResultsArray[childPosition]

        // The row receives the whole view model, while getChild hands out only its
        // referenceObject.
        holder.mainListItemView.updateItem(child)

        return view
    }

    /**
     * Every child is selectable and every item is enabled, so no row is excluded from clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun areAllItemsEnabled(): Boolean = true

}
