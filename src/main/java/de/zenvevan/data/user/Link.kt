package de.zenvevan.data.user

import java.io.Serializable

/**
 * A URL the server hands the user under a key.
 */
class Link(var key: String? = null, var url: String? = null) : Serializable
