package de.zenvevan.presentation.components.model.preferences.model

/**
 * One row of the preferences list.
 *
 * @param subtitle a second line; null for none.
 */
open class Preference(
    val actionType: PreferenceActionType,
    val title: String?,
    val subtitle: String? = null,
    val viewType: PreferenceViewType = PreferenceViewType.TEXT
)
