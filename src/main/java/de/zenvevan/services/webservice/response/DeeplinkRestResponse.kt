/*
 * Holds a deep link's type and target ids; every field is nullable, so a missing value stays
 * distinct from false or zero.
 */
package de.zenvevan.services.webservice.response

class DeeplinkRestResponse(
    var availabilityId: Long? = null,
    var deeplinkType: String? = null,
    var fieldId: String? = null,
    var fieldValue: String? = null,
    var kidsClubEnabled: Boolean? = null,
    var shoppingCartCatalogId: Long? = null,
    var stayId: String? = null
): BaseRestResponse()
