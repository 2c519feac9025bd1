package de.zenvevan.services.webservice.response

/**
 * Tables free at the asked time for the asked number of persons.
 */
class BookingSuggestionsRestResponse : BaseRestResponse() {
    var suggestions: ArrayList<Suggestion>? = null

    class Suggestion(
        var time: String? = null,
        var tableId: String? = null,
        var areaId: String? = null,
        var title: String? = null)
}
