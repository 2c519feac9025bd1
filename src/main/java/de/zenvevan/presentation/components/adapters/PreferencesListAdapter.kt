/*
 * Expandable list adapter whose groups are PreferenceSection objects and whose children are each
 * section's Preference items. Group headers are inflated here, with their holder cached in the
 * view tag. Child rows are built by the PreferenceView tied to each item's viewType. The child
 * type methods give one recycle pool per PreferenceViewType ordinal, so a convertView handed to a
 * PreferenceView comes from rows of the same type. updateDataSet swaps the sections and notifies
 * the list.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.presentation.components.model.preferences.model.PreferenceSection
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView
import de.zenvevan.presentation.components.model.preferences.model.PreferenceViewType

class PreferencesListAdapter(context: Context) : BaseExpandableListAdapter() {
    private val mLayoutInflater = LayoutInflater.from(context)
    /**
     * Public var; assigning it directly skips notifyDataSetChanged, while updateDataSet does both.
     */
    var sections = arrayListOf<PreferenceSection>()

    override fun getGroup(groupPosition: Int): PreferenceSection {
        return sections[groupPosition]
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, itemView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SectionViewHolder

        // A null view is inflated and its holder stored in the tag. A reused view reads the tag
        // back, which holds a SectionViewHolder for any view this method created.
        if (itemView == null) {
            view = mLayoutInflater.inflate(R.layout.preferences_list_section, parent, false)
            holder = SectionViewHolder()
            holder.title = view.findViewById(R.id.preference_section_text_view)
            view.tag = holder
        } else {
            view = itemView
            holder = view.tag as SectionViewHolder
        }
        val group = getGroup(groupPosition)
            holder.title.text = group.title
        // Null or empty titles are GONE, so a section can have no visible header.
        holder.title.visibility = if(group.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return sections[groupPosition].items.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Preference {
        return sections[groupPosition].items[childPosition]
    }

    /**
     * Ids are plain positions; hasStableIds returns false, so they are not taken as identities
     * across changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getChild(groupPosition, childPosition)
        // The unchecked cast lets any Preference through, so each viewType's view must accept the
        // items that carry that type.
        return (item.viewType.preferenceView as PreferenceView<Preference>).getPreferenceView(item, mLayoutInflater, convertView, parent)
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return sections.size
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildTypeCount(): Int {
        // Types are enum ordinals, so every child type falls in 0 until this count, as the adapter
        // contract requires.
        return PreferenceViewType.values().size
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return sections[groupPosition].items[childPosition].viewType.ordinal
    }

    /**
     * Every child is selectable, so child clicks reach the list's listeners.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun updateDataSet(preferenceSections: ArrayList<PreferenceSection>) {
        // The passed list is stored, not copied.
        this.sections = preferenceSections
        notifyDataSetChanged()
    }

    private inner class SectionViewHolder {
        internal lateinit var title: TextView
    }
}
