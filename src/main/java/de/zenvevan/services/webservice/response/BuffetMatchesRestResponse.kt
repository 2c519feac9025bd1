/*
 * The default leaves matches empty, not null, when the answer omits it.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetMatch

class BuffetMatchesRestResponse(var matches: ArrayList<BuffetMatch> = arrayListOf()) : BaseRestResponse()
