/*
 * Each getter opens the default Realm, converts the stored rows into plain objects and closes the
 * Realm again. Each write goes through write, one transaction per call. Loads give WSBuffet a
 * request processor that stores the reply. Statistics and the user's picks are only fetched or
 * sent and never stored, while winners are saved and deleted only on the device.
 */
package de.zenvevan.managers

import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetVotingConfig
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.models.buffet.BuffetMatchRealm
import de.zenvevan.services.database.models.buffet.BuffetVotingConfigRealm
import de.zenvevan.services.database.models.buffet.BuffetWinnerRealm
import de.zenvevan.services.webservice.managers.WSBuffet
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import io.realm.Realm

/**
 * The buffet voting stored on the device: its config, its matches and the user's picks, which are
 * sent with [putCurrentMatches]; loading the config and the matches stores them.
 */
class BuffetManager : BaseManager() {

    /**
     * The conversion happens inside use, because Realm objects are no longer valid once their
     * instance closes; the result is null when no config is stored.
     */
    val votingConfigFromDB: BuffetVotingConfig?
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetVotingConfigRealm::class.java).findFirst()?.detachRealmInstance()
        }

    /**
     * Gives an empty list when no matches are stored.
     */
    val matchesFromDB: List<BuffetMatch>
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetMatchRealm::class.java).findAll().map { it.detachRealmInstance() }
        }

    val buffetWinnersFromDB: ArrayList<BuffetWinner>
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetWinnerRealm::class.java).findAll().mapTo(ArrayList()) { it.detachRealmInstance() }
        }

    fun deleteBuffetWinnersFromDB() {
        // Removes every stored winner at once.
        write { it.delete(BuffetWinnerRealm::class.java) }
    }

    /**
     * Loads the voting and stores it, so the picks are sent only while it is votable.
     */
    fun loadVotingConfig(votingConfigId: String, responseCallback: ResponseCallback<*>?) {
        val wsBuffet = WSBuffet()
        // A reply without a config leaves the stored one untouched.
        wsBuffet.setRequestProcessor { response: BuffetConfigRestResponse ->
            response.config?.let { config -> write { it.insertOrUpdate(BuffetVotingConfigRealm().createRealmInstance(config)) } }
        }
        wsBuffet.getVotingConfig(votingConfigId, RestCallback(responseCallback))
    }

    /**
     * Loads the current matches and stores them in place of the earlier ones.
     */
    fun loadCurrentMatches(votingConfigId: String, responseCallback: ResponseCallback<*>?) {
        val wsBuffet = WSBuffet()
        // Deleting and inserting in one transaction stops matches missing from the reply from
        // lingering, and an empty reply clears them all.
        wsBuffet.setRequestProcessor { response: BuffetMatchesRestResponse ->
            write { realm ->
                realm.delete(BuffetMatchRealm::class.java)
                response.matches.forEach { realm.insertOrUpdate(BuffetMatchRealm().createRealmInstance(it)) }
            }
        }
        wsBuffet.getCurrentMatches(votingConfigId, RestCallback(responseCallback))
    }

    fun saveBuffetWinner(winner: BuffetWinner) {
        // The winner is stored in its own transaction.
        write { it.insertOrUpdate(BuffetWinnerRealm().createRealmInstance(winner)) }
    }

    fun loadVotingStatistics(votingConfigId: String, responseCallback: ResponseCallback<*>?) {
        // No request processor is set, so the statistics only reach the callback and nothing is
        // stored.
        WSBuffet().getVotingStatistics(votingConfigId, RestCallback(responseCallback))
    }

    private fun write(transaction: (Realm) -> Unit) {
        // executeTransaction cancels the transaction if the block throws, so a failed write leaves
        // the database as it was; use closes the instance either way.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction(transaction) }
    }

    fun putCurrentMatches(matches: ArrayList<PostObject>, votingConfigId: String, responseCallback: ResponseCallback<*>?) {
        // The picks are sent as given, and nothing is written locally.
        WSBuffet().putCurrentMatches(matches, votingConfigId, RestCallback(responseCallback))
    }
}
