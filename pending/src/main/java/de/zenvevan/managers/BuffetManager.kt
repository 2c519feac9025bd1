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
import de.zenvevan.services.webservice.volley.PostObject
import io.realm.Realm

/**
 * The buffet voting stored on the device: its config, its matches and the user's picks, which are
 * sent with [putCurrentMatches].
 */
class BuffetManager : BaseManager() {

    val votingConfigFromDB: BuffetVotingConfig?
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetVotingConfigRealm::class.java).findFirst()?.detachRealmInstance()
        }

    val matchesFromDB: List<BuffetMatch>
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetMatchRealm::class.java).findAll().map { it.detachRealmInstance() }
        }

    val buffetWinnersFromDB: ArrayList<BuffetWinner>
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(BuffetWinnerRealm::class.java).findAll().mapTo(ArrayList()) { it.detachRealmInstance() }
        }

    fun deleteBuffetWinnersFromDB() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.delete(BuffetWinnerRealm::class.java) }
        }
    }

    fun putCurrentMatches(matches: ArrayList<PostObject>, votingConfigId: String, responseCallback: ResponseCallback<*>?) {
        WSBuffet().putCurrentMatches(matches, votingConfigId, RestCallback(responseCallback))
    }
}
