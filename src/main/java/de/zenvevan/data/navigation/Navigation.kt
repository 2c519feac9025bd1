package de.zenvevan.data.navigation

import java.io.Serializable

/**
 * An entry of the server's navigation menu: type names the action, payload its details.
 */
class Navigation(

    var title: String? = null,

    var type: String? = null,

    var payload: NavigationPayload? = null
) : Serializable

class NavigationPayload(

    var id: String? = null,

    var url: String? = null,

    var imageUrl: String? = null,

    var selectedIcon: String? = null,

    var tertiaryColor: String? = null,

    var onTertiaryColor: String? = null
) : Serializable
