// Stand-in for Realm's io.realm.Realm (Realm is not served): a handle on the in-memory RealmStore
// with transactions, queries, upserts and deletes.
package io.realm

import java.io.Closeable

class Realm private constructor() : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    /** Runs [transaction] as one write; if it throws, the tables are rolled back. */
    fun executeTransaction(transaction: Transaction) {
        RealmStore.begin()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            RealmStore.cancel()
            throw e
        }
        RealmStore.commit()
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz)

    fun insertOrUpdate(model: RealmModel) {
        RealmStore.upsert(model)
    }

    fun delete(clazz: Class<out RealmModel>) = RealmStore.deleteAll(clazz)

    override fun close() {}

    companion object {
        @JvmStatic
        fun getDefaultInstance(): Realm = Realm()
    }
}
