package de.zenvevan.presentation.components.model.preferences.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Makes the row view of a preference, reusing the recycled one when given.
 */
interface PreferenceView<T : Preference> {
    fun getPreferenceView(item: T, inflater: LayoutInflater, convertView: View?, parent: ViewGroup?): View
}

/**
 * A row with the title and, when there is one, the subtitle below.
 */
class PreferenceTextView : PreferenceView<Preference> {
    override fun getPreferenceView(item: Preference, inflater: LayoutInflater, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(android.R.layout.simple_list_item_2, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = item.title
        val subtitle = view.findViewById<TextView>(android.R.id.text2)
        subtitle.text = item.subtitle
        subtitle.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        return view
    }
}
