package de.zenvevan.services.webservice.response

class PCCaddieUserResponse : BaseRestResponse() {
    var initVector: String? = null
    var token: String? = null
    var externalUrl: String? = null
}
