package de.zenvevan.presentation.components.model.preferences.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.extensions.setTextOrHide

/**
 * Draws a preference row, reusing convertView when it is given.
 */
interface PreferenceView<T : Preference> {
    fun getPreferenceView(item: T, inflater: LayoutInflater, convertView: View?, parent: ViewGroup?): View
}

/**
 * A row with the preference's title and, when it has one, its value.
 */
object TextPreferenceView : PreferenceView<Preference> {
    override fun getPreferenceView(item: Preference, inflater: LayoutInflater, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.preferences_list_item, parent, false)
        view.findViewById<TextView>(R.id.preference_title_text_view).text = item.title
        view.findViewById<TextView>(R.id.preference_value_text_view).setTextOrHide(item.value)
        return view
    }
}

/**
 * A row whose check box shows the preference's setting and changes it when tapped.
 */
object CheckBoxPreferenceView : PreferenceView<CheckBoxPreference> {
    override fun getPreferenceView(item: CheckBoxPreference, inflater: LayoutInflater, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(R.layout.preferences_list_item_check_box, parent, false)
        val checkBox = view.findViewById<CheckBox>(R.id.preference_check_box)
        checkBox.text = item.title
        // The listener is set after the state, so drawing a reused row stores nothing.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked()
        checkBox.setOnCheckedChangeListener { _, isChecked -> item.onCheckedChanged(isChecked) }
        return view
    }
}
