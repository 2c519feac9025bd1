package de.zenvevan.presentation.components.model.preferences.model

/**
 * One row of the preferences list: what a tap does, its title, an optional value shown beside it
 * and the view type that draws it.
 */
open class Preference(
    val actionType: PreferenceActionType,
    val title: String,
    val value: String? = null,
    val viewType: PreferenceViewType = PreferenceViewType.TEXT
)

/**
 * A row with a check box for a setting the app keeps as a boolean: isChecked reads the setting,
 * onCheckedChanged stores a change.
 */
class CheckBoxPreference(
    actionType: PreferenceActionType,
    title: String,
    val isChecked: () -> Boolean,
    val onCheckedChanged: (Boolean) -> Unit
) : Preference(actionType, title, viewType = PreferenceViewType.CHECK_BOX)

/**
 * A titled group of preference rows.
 */
class PreferenceSection(val title: String?, val items: ArrayList<Preference> = arrayListOf())

/**
 * What tapping a preference row does.
 */
enum class PreferenceActionType {
    CHECKOUT,
    CONVENTIONS,
    PINBOARD,
    PC_CADDIE,
    LANGUAGE_SWITCH,
    ANALYTICS,
    FAVORITES_REMINDER,
    RATE_APP,
    RECOMMEND_APP,
    PRIVACY_STATEMENT,
    VERSION
}

/**
 * The kinds of preference rows, each with the view that draws it.
 */
enum class PreferenceViewType(val preferenceView: PreferenceView<*>) {
    TEXT(TextPreferenceView),
    CHECK_BOX(CheckBoxPreferenceView)
}
