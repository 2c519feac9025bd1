// Stand-in for Realm's storage engine (Realm is not served: it needs native libraries and a
// bytecode transformer). One in-memory store for the process: a table of managed objects per
// class, written only inside a transaction, rows with the same @PrimaryKey updated in place,
// linked objects stored in their own tables and embedded ones copied into their parent.
package io.realm

import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock

internal object RealmStore {
    private val tables = HashMap<Class<*>, ArrayList<RealmModel>>()
    private val lock = ReentrantLock()
    private var snapshot: Map<Class<*>, ArrayList<RealmModel>>? = null
    private val rowValues = IdentityHashMap<RealmModel, List<Any?>>()

    fun <T> read(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    fun begin() {
        check(!lock.isHeldByCurrentThread) { "The Realm is already in a write transaction" }
        lock.lock()
        snapshot = tables.mapValues { ArrayList(it.value) }
        tables.values.flatten().forEach { row -> rowValues[row] = fields(row.javaClass).map { it.get(row) } }
    }

    fun commit() {
        checkWrite()
        snapshot = null
        rowValues.clear()
        lock.unlock()
    }

    fun cancel() {
        checkWrite()
        tables.clear()
        snapshot?.let { tables.putAll(it) }
        rowValues.forEach { (row, values) -> fields(row.javaClass).forEachIndexed { i, field -> field.set(row, values[i]) } }
        rowValues.clear()
        snapshot = null
        lock.unlock()
    }

    private fun checkWrite() {
        check(lock.isHeldByCurrentThread) { "Cannot modify managed objects outside of a write transaction." }
    }

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> rows(clazz: Class<E>): List<E> = read { ArrayList(tables[clazz] ?: emptyList<E>()) as List<E> }

    fun fields(clazz: Class<*>): List<Field> {
        val result = ArrayList<Field>()
        var current: Class<*>? = clazz
        while (current != null && current != RealmObject::class.java && current != Any::class.java) {
            current.declaredFields.filterTo(result) { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
            current = current.superclass
        }
        result.forEach { it.isAccessible = true }
        return result
    }

    fun field(clazz: Class<*>, name: String): Field =
        fields(clazz).firstOrNull { it.name == name } ?: throw IllegalArgumentException("Invalid field name: '$name' in ${clazz.simpleName}")

    private fun isEmbedded(clazz: Class<*>) = clazz.getAnnotation(RealmClass::class.java)?.embedded == true

    /** Stores a copy of [source], or updates the row with its primary key, and returns the row. */
    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> upsert(source: E): E {
        checkWrite()
        val clazz = source.javaClass
        require(!isEmbedded(clazz)) { "Embedded objects can only be stored inside their parent" }
        val copy = copy(source)
        val table = tables.getOrPut(clazz) { ArrayList() }
        val key = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        val existing = key?.let { k -> table.firstOrNull { k.get(it) == k.get(copy) } }
        if (existing == null) {
            table.add(copy)
            return copy
        }
        fields(clazz).forEach { it.set(existing, it.get(copy)) }
        return existing as E
    }

    fun delete(row: RealmModel) {
        checkWrite()
        tables[row.javaClass]?.removeIf { it === row }
    }

    fun deleteAll(clazz: Class<*>) {
        checkWrite()
        tables.remove(clazz)
    }

    /** A copy of [source] in which linked objects become rows of their own tables. */
    private fun <E : Any> copy(source: E): E {
        val target = source.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        fields(source.javaClass).forEach { it.set(target, copyValue(it.get(source))) }
        return target
    }

    private fun copyValue(value: Any?): Any? = when {
        value is RealmModel && !isEmbedded(value.javaClass) -> upsert(value)
        value is RealmModel -> copy(value)
        value is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(copyValue(it)) } }
        else -> value
    }
}
