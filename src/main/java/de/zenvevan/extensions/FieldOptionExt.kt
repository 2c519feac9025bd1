package de.zenvevan.extensions

import de.zenvevan.data.booking.FieldOption

/**
 * The ids of the options, as the server takes them for a multiple choice.
 */
fun List<FieldOption>.toStringArray(): ArrayList<String> = mapTo(ArrayList()) { it.id }
