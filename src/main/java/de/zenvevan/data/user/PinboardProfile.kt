package de.zenvevan.data.user

import java.io.Serializable

data class PinboardProfile(

    var name: String? = null,

    var email: String? = null,

    var imageUrl: String? = null
) : Serializable {

    /**
     * A profile counts as registered once it has a name.
     */
    fun isRegistered(): Boolean = !name.isNullOrBlank()
}
