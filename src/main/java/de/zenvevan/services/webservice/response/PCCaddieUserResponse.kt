/*
 * Server answer with token and init vector, empty by default, plus an optional URL.
 */
package de.zenvevan.services.webservice.response

class PCCaddieUserResponse : BaseRestResponse() {
    var initVector: String = ""
    var token: String = ""
    var externalUrl: String? = null
}
