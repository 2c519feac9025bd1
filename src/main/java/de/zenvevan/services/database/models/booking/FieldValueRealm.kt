package de.zenvevan.services.database.models.booking

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The value last entered in a form field with this key, offered as its default next time.
 */
open class FieldDefaultValueRealm(
        @PrimaryKey
        var key: String? = null,
        var value: String? = null
) : RealmObject()

/**
 * The ids of the options the user picked in the field with this id.
 */
open class FieldTypedValueRealm(
        @PrimaryKey
        var fieldId: String? = null,
        var optionIds: RealmList<String>? = null
) : RealmObject()
