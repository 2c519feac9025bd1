package de.zenvevan.presentation.components.model.preferences.model

/**
 * The kinds of preference rows, each with the view that draws it.
 */
enum class PreferenceViewType(val preferenceView: PreferenceView<out Preference>) {
    TEXT(PreferenceTextView())
}
