/*
 * Converts between plain objects and Realm rows. Each row is made as a new instance of the given
 * Realm class and filled through its createRealmInstance, and RealmLists are copied back into
 * ArrayLists.
 */
package de.zenvevan.services.database.extensions

import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList

/**
 * Builds a fresh [realmClass] instance filled from this object.
 */
@Suppress("UNCHECKED_CAST")
fun <RealmType : RealmPersistable<*, RealmType>> FavoriteContent.convertToRealm(realmClass: Class<RealmType>): RealmType =
        (realmClass.getDeclaredConstructor().newInstance() as RealmPersistable<Any, RealmType>).createRealmInstance(this)

/**
 * Each element gets a new row from realmClass's no-argument constructor.
 */
fun <PojoType, RealmType : RealmPersistable<PojoType, RealmType>> List<PojoType>.convertToRealmList(realmClass: Class<RealmType>): RealmList<RealmType> =
        RealmList<RealmType>().also { list -> forEach { list.add(realmClass.getDeclaredConstructor().newInstance().createRealmInstance(it)) } }

fun List<String>.convertToRealmList(): RealmList<String> = RealmList<String>().also { it.addAll(this) }

/**
 * Each row is detached into its plain object, in list order.
 */
fun <PojoType, RealmType : RealmPersistable<PojoType, RealmType>> RealmList<RealmType>.detachRealmList(): ArrayList<PojoType> =
        mapTo(ArrayList()) { it.detachRealmInstance() }

/**
 * A plain copy of the strings.
 */
fun RealmList<String>.detachRealmListString(): ArrayList<String> = ArrayList(this)
