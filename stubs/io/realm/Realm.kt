// Stand-in for Realm's io.realm.Realm (Realm is not served): a handle on the in-memory RealmStore
// with transactions, queries, copies and deletes.
package io.realm

import java.io.Closeable

class Realm private constructor() : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    var isClosed = false
        private set

    val isInTransaction: Boolean
        get() = RealmStore.lock.isHeldByCurrentThread

    fun beginTransaction() = RealmStore.begin()

    fun commitTransaction() = RealmStore.commit()

    fun cancelTransaction() = RealmStore.cancel()

    /** Runs [transaction] as one write; if it throws, the tables are rolled back. */
    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            cancelTransaction()
            throw e
        }
        commitTransaction()
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz)

    fun <E : RealmModel> copyToRealmOrUpdate(model: E): E = RealmStore.upsert(model)

    fun insertOrUpdate(model: RealmModel) {
        RealmStore.upsert(model)
    }

    fun insertOrUpdate(models: Collection<RealmModel>) {
        models.forEach { RealmStore.upsert(it) }
    }

    fun <E : RealmModel> copyFromRealm(model: E): E = RealmStore.read { RealmStore.copy(model, false) }

    fun <E : RealmModel> copyFromRealm(models: Iterable<E>): List<E> = models.map { copyFromRealm(it) }

    fun delete(clazz: Class<out RealmModel>) = RealmStore.deleteAll(clazz)

    override fun close() {
        isClosed = true
    }

    companion object {
        @JvmStatic
        fun getDefaultInstance(): Realm = Realm()
    }
}
