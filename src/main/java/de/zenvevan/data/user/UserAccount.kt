package de.zenvevan.data.user

import java.io.Serializable

/**
 * The name and links of the account the user logged in with.
 */
class UserAccount(var firstName: String? = null, var lastName: String? = null, var links: ArrayList<Link>? = null) : Serializable {

    /**
     * First and last name joined by a space, leaving out the missing ones.
     */
    fun formattedName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}
