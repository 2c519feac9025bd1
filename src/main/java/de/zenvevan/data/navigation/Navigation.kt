package de.zenvevan.data.navigation

import java.io.Serializable

/**
 * An entry of the server's navigation menu: type names the action, payload its details, icon
 * the url of its icon.
 */
class Navigation(

    var title: String? = null,

    var type: String? = null,

    var payload: NavigationPayload? = null,

    var icon: String? = null
) : Serializable

class NavigationPayload(

    var id: String? = null,

    var url: String? = null,

    var imageUrl: String? = null,

    var selectedIcon: String? = null,

    var tertiaryColor: String? = null,

    var onTertiaryColor: String? = null
) : Serializable
