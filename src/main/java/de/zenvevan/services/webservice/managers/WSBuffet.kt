/*
 * Calls the rolling-knockout voting endpoints under
 * v3/votings/rolling_knockout/<userToken>/config/<votingConfigId> to read the voting config, fetch
 * and submit the current matches, and read statistics. Each call reads the user token afresh from
 * PreferencesManager and builds its own path; fetching and submitting matches share one path and
 * differ in HTTP method and in how api_key is sent.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.Utils
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSBuffet : WSBaseManager() {

    fun getVotingConfig(votingConfigId: String, restCallback: RestCallback<*>) {
        val userToken = PreferencesManager.instance().userToken
        val sRequest = String.format("%s/%s/%s/%s/%s/%s", "v3", "votings", "rolling_knockout", userToken, "config", votingConfigId)
        GET(sRequest, null, BuffetConfigRestResponse::class.java, restCallback)
    }

    fun getCurrentMatches(votingConfigId: String, restCallback: RestCallback<*>) {
        val userToken = PreferencesManager.instance().userToken

        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s", "v3", "votings", "rolling_knockout", userToken, "config", votingConfigId, "matches")
        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        // Here api_key is handed to Utils.createUrlWithParams together with the path instead of
        // travelling as request params, and the POST itself carries no params.
        POST(Utils.createUrlWithParams(sRequest, params), null, BuffetMatchesRestResponse::class.java, restCallback)
    }

    fun putCurrentMatches(matches: ArrayList<PostObject>, votingConfigId: String, restCallback: RestCallback<*>) {
        val userToken = PreferencesManager.instance().userToken

        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s", "v3", "votings", "rolling_knockout", userToken, "config", votingConfigId, "matches")
        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        // Submitting uses the same path as the fetch above, with api_key as a param and the
        // matches list as the third VolleyParams argument.
        PUT(sRequest, VolleyParams(params, null, matches), BaseRestResponse::class.java, restCallback)
    }

    fun getVotingStatistics(votingConfigId: String, restCallback: RestCallback<*>) {
        val userToken = PreferencesManager.instance().userToken

        // Statistics are fetched with no api_key or any other params.
        val sRequest = String.format("%s/%s/%s/%s/%s/%s/%s", "v3", "votings",
                "rolling_knockout", userToken, "config", votingConfigId,
                "statistics")
        GET(sRequest, null, BuffetStatisticsRestResponse::class.java, restCallback)
    }
}
