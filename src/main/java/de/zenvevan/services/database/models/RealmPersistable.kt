package de.zenvevan.services.database.models

/**
 * A Realm model that is filled from its plain object ([createRealmInstance], called on a fresh
 * instance) and turned back into one ([detachRealmInstance]).
 */
interface RealmPersistable<PojoType, RealmType> {
    fun createRealmInstance(referenceObject: PojoType): RealmType

    fun detachRealmInstance(): PojoType
}
