// Stand-in for Realm's io.realm.RealmQuery (Realm is not served): filters a table of the in-memory
// RealmStore by field values.
package io.realm

class RealmQuery<E : RealmModel> internal constructor(private val clazz: Class<E>) {
    private val conditions = ArrayList<(E) -> Boolean>()

    private fun value(row: E, fieldName: String): Any? = RealmStore.field(clazz, fieldName).get(row)

    private fun same(a: Any?, b: Any?): Boolean =
        if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> = apply {
        RealmStore.field(clazz, fieldName)
        conditions.add { same(value(it, fieldName), value) }
    }

    fun findAll(): RealmResults<E> = RealmResults(RealmStore.rows(clazz).filter { row -> conditions.all { it(row) } })

    fun findFirst(): E? = findAll().firstOrNull()
}
