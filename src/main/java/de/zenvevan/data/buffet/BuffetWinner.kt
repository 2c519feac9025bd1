package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * The dish the user voted for (winnerId) in the match with this id.
 */
class BuffetWinner(var id: String? = null, var winnerId: String? = null) : Serializable
