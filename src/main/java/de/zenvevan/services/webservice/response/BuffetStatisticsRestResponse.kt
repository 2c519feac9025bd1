/*
 * Holds the next occurrence as raw text and the statistics sections, which default to an empty
 * list.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetStatisticsSection

class BuffetStatisticsRestResponse(
    var nextOccurrence: String? = null,
    var statistics: List<BuffetStatisticsSection> = listOf()
): BaseRestResponse()
