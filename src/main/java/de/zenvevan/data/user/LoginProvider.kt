package de.zenvevan.data.user

import java.io.Serializable

/**
 * logged is true while the user is logged in with this provider.
 */
class LoginProvider(var slug: String? = null, var loginUrl: String? = null, var logged: Boolean = false) : Serializable
