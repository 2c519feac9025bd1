// Stand-in for Realm's io.realm.kotlin extensions (Realm is not served).
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmStore

fun RealmModel.deleteFromRealm() {
    RealmStore.delete(this)
}
