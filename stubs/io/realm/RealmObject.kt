// Stand-in for Realm's io.realm.RealmObject (Realm is not served).
package io.realm

abstract class RealmObject : RealmModel
