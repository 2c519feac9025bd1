package de.zenvevan.data.user

import java.io.Serializable

/**
 * A URL the server hands the user under a key; the links of the account name theirs by
 * identifier and carry a label.
 */
class Link(var key: String? = null, var url: String? = null, var identifier: String? = null, var label: String? = null) : Serializable
