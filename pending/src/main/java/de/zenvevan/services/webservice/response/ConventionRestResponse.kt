package de.zenvevan.services.webservice.response

/**
 * The conventions the user signed in to; a convention's id is its convention code.
 */
class ConventionRestResponse : BaseRestResponse() {
    var conventions: ArrayList<Convention>? = null

    class Convention(var id: String? = null)
}
