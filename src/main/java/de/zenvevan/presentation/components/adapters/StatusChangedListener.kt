package de.zenvevan.presentation.components.adapters

import de.zenvevan.data.booking.FieldOption

/**
 * Told when the user ticks or unticks an option of a multiple-choice list.
 */
interface StatusChangedListener {
    fun onStatusChange(fieldOption: FieldOption)
}
