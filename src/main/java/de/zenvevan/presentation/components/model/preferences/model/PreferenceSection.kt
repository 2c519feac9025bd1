package de.zenvevan.presentation.components.model.preferences.model

/**
 * A group of the preferences list; a null or empty title shows no header.
 */
class PreferenceSection(val title: String?, val items: ArrayList<Preference> = arrayListOf())
