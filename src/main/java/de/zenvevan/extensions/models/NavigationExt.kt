package de.zenvevan.extensions.models

import de.zenvevan.data.navigation.Navigation

/**
 * The first navigation of the given type, e.g. "voting" or "kids_club".
 */
fun List<Navigation>.findElement(type: String): Navigation? = firstOrNull { it.type == type }
