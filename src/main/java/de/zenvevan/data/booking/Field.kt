package de.zenvevan.data.booking

import java.io.Serializable

/**
 * One input field of a booking or order form as the server describes it.
 */
class Field(

    var fieldId: String = "",

    var key: String? = null,

    var label: String? = null,

    var type: String? = null,

    var semanticType: String? = null,

    var value: String? = null,

    var placeholder: String? = null,

    var disabled: Boolean = false,

    var errors: ArrayList<String>? = null,

    var options: ArrayList<FieldOption>? = null
) : Serializable
