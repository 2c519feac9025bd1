package de.zenvevan.services.database.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.services.database.models.booking.FieldDefaultValueRealm
import io.realm.Realm

/**
 * Remembers form values by field key, so the same field in the next form starts with them.
 */
class DBFieldDefaultValue {

    fun save(field: Field) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(FieldDefaultValueRealm(field.key, field.value)) }
        }
    }

    fun getDefaultValue(field: Field): String? = Realm.getDefaultInstance().use { realm ->
        realm.where(FieldDefaultValueRealm::class.java).equalTo("key", field.key).findFirst()?.value
    }
}
