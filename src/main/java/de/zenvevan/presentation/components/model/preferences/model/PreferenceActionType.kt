package de.zenvevan.presentation.components.model.preferences.model

/**
 * What a tap on a preference does.
 */
enum class PreferenceActionType {
    CHECKOUT,
    PINBOARD,
    CONVENTIONS,
    PC_CADDIE,
    LANGUAGE_SWITCH,
    RATE_APP,
    RECOMMEND_APP,
    PRIVACY_STATEMENT,
    VERSION
}
