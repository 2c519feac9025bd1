package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * A number to call, with the name of whom it reaches.
 */
class PhoneNumber(private var title: String?, private var number: String?) : Serializable {

    constructor(number: String?) : this(null, number)

    fun getTitle(): String? = title

    fun getNumber(): String? = number
}
