package de.zenvevan.data

import java.io.Serializable

/**
 * An interest the activities can be filtered by; checked marks the one the user selected.
 */
class InterestsGroup(

    var id: Long = 0,

    var name: String? = null,

    var iconUrl: String? = null,

    var checked: Boolean = false
) : Serializable
