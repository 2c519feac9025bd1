/*
 * Describes a selectable option with an id, an optional label and hint, and selection flags.
 */
package de.zenvevan.data.booking

import java.io.Serializable

/**
 * A selectable field option
 */
class FieldOption(
        var id: String,
        var label: String? = null,
        var hint: String? = null,
        var selected: Boolean = false,
        var typedOption: Boolean = false
) : Serializable {


    /**
     * Shows the label; a null label gives "null".
     */
    override fun toString(): String {
        return label.toString()
    }
}
