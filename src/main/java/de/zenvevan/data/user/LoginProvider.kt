package de.zenvevan.data.user

import java.io.Serializable

class LoginProvider(var slug: String? = null, var loginUrl: String? = null) : Serializable
