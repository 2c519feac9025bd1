package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * A buffet voting: whether the user may vote in it.
 */
class BuffetVotingConfig(var id: String? = null, var votableByUser: Boolean = false) : Serializable
