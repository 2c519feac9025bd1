/*
 * Keeps the interest groups and which one the user selected in the default Realm.
 * saveInterestsList replaces the whole list but carries the checked flag over by id. The select
 * and deselect methods flip that flag in place inside a transaction. Every method opens its own
 * Realm and closes it through use, and readers get detached copies, so callers never hold live
 * Realm objects.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.database.models.InterestsGroupRealm
import io.realm.Realm

class DBInterests {

    /**
     * Replaces the stored groups with [interests]; a group that stays keeps its selection.
     */
    fun saveInterestsList(interests: ArrayList<InterestsGroup>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                val selectedIds = transactionRealm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findAll().map { it.id }
                // Runs only after the checked ids have been collected, because reading them
                // afterwards would find nothing. Example: stored groups 3 (checked) and 5 with a
                // new list of 3 and 7 leave 3 checked, 7 unchecked and 5 gone.
                transactionRealm.delete(InterestsGroupRealm::class.java)
                interests.forEach {
                    val row = InterestsGroupRealm().createRealmInstance(it)
                    // Overrides the checked value that createRealmInstance copied from the
                    // incoming group, so only the stored selection counts.
                    row.checked = row.id in selectedIds
                    transactionRealm.insertOrUpdate(row)
                }
            }
        }
    }

    fun loadAllInterestsGroups(): ArrayList<InterestsGroup> = Realm.getDefaultInstance().use { realm ->
        realm.where(InterestsGroupRealm::class.java).findAll().mapTo(ArrayList()) { it.detachRealmInstance() }
    }

    /**
     * When more than one row is checked, only the first one found is returned.
     */
    fun loadActiveInterestsGroup(): InterestsGroup? = Realm.getDefaultInstance().use { realm ->
        realm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findFirst()?.detachRealmInstance()
    }

    /**
     * Clears the selection and returns the id of the group that was selected, or null.
     */
    fun deselectActiveInterestsGroups(): Long? {
        var deselectedId: Long? = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findAll().forEach {
                    it.checked = false
                    // With several checked rows all are cleared, but only the id of the last one
                    // visited is returned.
                    deselectedId = it.id
                }
            }
        }
        return deselectedId
    }

    /**
     * Does nothing when no row has that id. Other rows keep their flags, so a previous selection
     * stays checked unless deselectActiveInterestsGroups runs first.
     */
    fun markInterestsGroupSelected(interestsGroup: InterestsGroup) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(InterestsGroupRealm::class.java).equalTo("id", interestsGroup.id).findFirst()?.checked = true
            }
        }
    }
}
