package de.zenvevan.data.buffet

import java.io.Serializable

/**
 * An allergen or trait of a buffet dish, shown by its image.
 */
class BuffetTrait(var image: String? = null) : Serializable
