// Stand-in for Realm's io.realm.RealmList (Realm is not served): a plain list, copied with its
// owner.
package io.realm

class RealmList<E>(vararg items: E) : ArrayList<E>(items.asList())
