package de.zenvevan.data.user

import java.io.Serializable

/**
 * The account the user logged in with: its name and the links it offers, such as the page of the
 * user's own stays.
 */
class UserAccount(
    var firstName: String? = null,
    var lastName: String? = null,
    var links: ArrayList<AccountLink> = arrayListOf()
) : Serializable {

    /**
     * First and last name joined by a space, leaving out the missing ones.
     */
    fun formattedName(): String = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}

/**
 * A page of the account, known by its identifier, with the label its button shows.
 */
class AccountLink(var identifier: String? = null, var label: String? = null, var url: String? = null) : Serializable
