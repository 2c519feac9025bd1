package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * A buffet voting: its title and introduction, and whether the user may vote in it.
 */
class BuffetVotingConfig(
    var id: String? = null,
    var votableByUser: Boolean = false,
    var title: String? = null,
    var description: String? = null
) : Serializable
