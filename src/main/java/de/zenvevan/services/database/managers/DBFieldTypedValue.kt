package de.zenvevan.services.database.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.services.database.models.booking.FieldTypedValueRealm
import io.realm.Realm
import io.realm.RealmList

/**
 * Keeps which options of an order field the user picked (typedOption) until the order is done.
 */
class DBFieldTypedValue {

    fun saveFieldTypedValues(field: Field) {
        val optionIds = field.options?.filter { it.typedOption }?.mapTo(RealmList()) { it.id }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(FieldTypedValueRealm(field.fieldId, optionIds)) }
        }
    }

    /**
     * Marks the stored picks on [field]'s options and returns the field; without stored picks the
     * field is returned as it is.
     */
    fun updateFieldWithTypedValues(field: Field): Field {
        val optionIds = Realm.getDefaultInstance().use { realm ->
            realm.where(FieldTypedValueRealm::class.java).equalTo("fieldId", field.fieldId).findFirst()?.optionIds?.toList()
        } ?: return field
        field.options?.forEach { it.typedOption = it.id in optionIds }
        return field
    }

    fun deleteFieldTypedValues() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.delete(FieldTypedValueRealm::class.java) }
        }
    }
}
