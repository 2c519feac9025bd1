/*
 * Sends the locally stored buffet winners to the server as matches for a voting config, then
 * clears them from storage once a complete set is accepted. The save step loads the config,
 * matches and winners, keeps the winners and the match count in fields, and posts only when the
 * user may vote and winners exist; the inner response handler reads those same fields on success.
 */
package de.zenvevan.utils

import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presenters.BasePresenter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import kotlin.concurrent.thread

open class BuffetWinnersCallHandler : BasePresenter() {

    private var winnersList: ArrayList<BuffetWinner> = ArrayList()
    /**
     * Match count from the last save, compared with the winner count when the response succeeds.
     */
    private var matchesSize: Int = 0

    fun saveCurrentMatchesIfValid(votingConfigId: String) {

        val votingConfig = BuffetManager().votingConfigFromDB
        val matches = BuffetManager().matchesFromDB
        winnersList = BuffetManager().buffetWinnersFromDB
        matchesSize = matches.size

        if (votingConfig != null && votingConfig.votableByUser && winnersList.isNotEmpty()) {
            saveCurrentMatches(votingConfigId)
        }
    }

    private fun saveCurrentMatches(votingConfigId: String) {

        val matches = getWinnersAsPostObjects()
        BuffetManager().putCurrentMatches(
            matches, votingConfigId, BuffetWinnersResponseHandler()
        )
    }

    /**
     * Each winner yields two PostObjects keyed matches[], one with its id and one with its winner
     * id, so 3 winners give 6 objects.
     */
    private fun getWinnersAsPostObjects(): ArrayList<PostObject> {
        val matches: ArrayList<PostObject> = ArrayList()

        for (winner in winnersList) {
            matches.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_ID, winner.id))
            matches.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_WINNER_ID, winner.winnerId))
        }

        return matches
    }

    inner class BuffetWinnersResponseHandler :
        ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.BUFFET_PUT_MATCHES) {

        override fun onSuccess(response: BaseRestResponse) {
            super.onSuccess(response)

            // If there are fewer winners than matches, the stored winners are kept for a later
            // save.
            if (winnersList.size == matchesSize) {
                // all matches have a winner, clean up the stored winners off the main thread
                thread {
                    BuffetManager().deleteBuffetWinnersFromDB()
                }

            }
        }
    }


    companion object {
        const val POST_OBJECT_KEY = "matches[]"
        const val POST_OBJECT_ID = "[id]"
        const val POST_OBJECT_WINNER_ID = "[winner_id]"
    }
}
