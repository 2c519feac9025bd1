/*
 * The all-default constructor gives Gson a no-arg constructor, so config starts null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetVotingConfig

class BuffetConfigRestResponse(var config: BuffetVotingConfig? = null) : BaseRestResponse()
