package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * One match of a buffet voting, two dishes of which the user picks one.
 */
class BuffetMatch(var id: String? = null, var item1: BuffetDish? = null, var item2: BuffetDish? = null) : Serializable

/**
 * A dish of the buffet voting.
 */
class BuffetDish(var id: String? = null, var title: String? = null, var description: String? = null) : Serializable
