package de.zenvevan.services.webservice.response

/**
 * Top-level keys every answer of the web service carries: a status word ("success", "error",
 * "retry", "not_modified", "invalid_user", ...) and an optional message for the user.
 */
open class BaseRestResponse {
    var status: String? = null
    var message: String? = null
}
