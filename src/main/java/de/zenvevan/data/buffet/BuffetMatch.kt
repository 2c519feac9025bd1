package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * One match of a buffet voting, two dishes of which the user picks one.
 */
class BuffetMatch(var id: String? = null) : Serializable
