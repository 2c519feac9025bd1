/*
 * Holds three Realm models for buffet voting, each keyed by a string id and converted one to one
 * to and from its plain object. They cover the voting configuration with whether the user may
 * vote, a match holding only its id, and the winner the user picked for each match.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetVotingConfig
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Because id is the primary key, two configs with the same id cannot coexist; inserting a second
 * one with insertOrUpdate updates the first.
 */
open class BuffetVotingConfigRealm(
        @PrimaryKey
        var id: String? = null,
        var votableByUser: Boolean = false
) : RealmObject(), RealmPersistable<BuffetVotingConfig, BuffetVotingConfigRealm> {
    override fun createRealmInstance(referenceObject: BuffetVotingConfig): BuffetVotingConfigRealm {
        id = referenceObject.id
        votableByUser = referenceObject.votableByUser
        return this
    }

    override fun detachRealmInstance(): BuffetVotingConfig = BuffetVotingConfig(id, votableByUser)
}

/**
 * Holds nothing but the primary key, so a row only records that a match with this id exists.
 */
open class BuffetMatchRealm(
        @PrimaryKey
        var id: String? = null
) : RealmObject(), RealmPersistable<BuffetMatch, BuffetMatchRealm> {
    override fun createRealmInstance(referenceObject: BuffetMatch): BuffetMatchRealm {
        id = referenceObject.id
        return this
    }

    override fun detachRealmInstance(): BuffetMatch = BuffetMatch(id)
}

/**
 * The dish the user picked in the match [id], kept until the picks are sent.
 */
open class BuffetWinnerRealm(
        @PrimaryKey
        var id: String? = null,
        var winnerId: String? = null
) : RealmObject(), RealmPersistable<BuffetWinner, BuffetWinnerRealm> {
    override fun createRealmInstance(referenceObject: BuffetWinner): BuffetWinnerRealm {
        id = referenceObject.id
        winnerId = referenceObject.winnerId
        return this
    }

    override fun detachRealmInstance(): BuffetWinner = BuffetWinner(id, winnerId)
}
