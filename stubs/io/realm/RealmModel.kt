// Stand-in for Realm's io.realm.RealmModel (Realm is not served): marks a storable class.
package io.realm

interface RealmModel
