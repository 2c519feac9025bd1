package de.zenvevan.data.user

import java.io.Serializable

/**
 * A URL the server hands the user under a key; an account's links name it by identifier, with a
 * label to show.
 */
class Link(var key: String? = null, var url: String? = null, var identifier: String? = null, var label: String? = null) : Serializable
