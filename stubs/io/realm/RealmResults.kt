// Stand-in for Realm's io.realm.RealmResults (Realm is not served): the rows a query found.
package io.realm

class RealmResults<E : RealmModel> internal constructor(rows: List<E>) : ArrayList<E>(rows)
