package de.zenvevan.data.offer

import java.io.Serializable

/**
 * The diagonal band over an offer's image: its text and gradient colours.
 */
class Banderole(var text: String? = null, var startColor: String? = null, var endColor: String? = null) : Serializable
