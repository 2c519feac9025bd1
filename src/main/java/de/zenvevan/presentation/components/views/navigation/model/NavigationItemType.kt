package de.zenvevan.presentation.components.views.navigation.model

/**
 * The screens of the app menu that can be reached by type: from deep links and notifications
 * (the "tab.key" extra holds the name), from the preferences and from the home tiles.
 */
enum class NavigationItemType {
    HOME,
    ACTIVITIES,
    BOOKINGS,
    OFFERS,
    DIRECTORIES,
    CONTACT,
    BEACON,
    CHECK_OUT,
    CONVENTION,
    DOOR_LOCK,
    PREFERENCES,
    PINBOARD,
    BUFFET,
    EXPERIENCE_PLATFORM
}
