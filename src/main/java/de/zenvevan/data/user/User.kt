package de.zenvevan.data.user

import java.io.Serializable

/**
 * The app's user, known to the server by its token.
 */
class User(

    var token: String? = null,

    var stays: ArrayList<UserStay> = arrayListOf(),

    var pinboardProfile: PinboardProfile? = null,

    var loginProviders: ArrayList<LoginProvider> = arrayListOf(),

    var links: ArrayList<Link> = arrayListOf(),

    var account: UserAccount? = null
) : Serializable
