package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.services.database.models.InterestsGroupRealm
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import io.realm.Realm
import org.joda.time.DateTime

/**
 * Stores the activity programme. An activity's favourite state is read from the favourite rows,
 * which outlive the programme they were set on.
 */
class DBActivities {

    /**
     * Replaces the stored programme with [activities].
     */
    fun saveActivities(activities: ArrayList<Activity>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.delete(ActivityRealm::class.java)
                activities.forEach { transactionRealm.insertOrUpdate(ActivityRealm().createRealmInstance(it)) }
            }
        }
    }

    fun updateActivity(activity: Activity) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(ActivityRealm().createRealmInstance(activity)) }
        }
    }

    /**
     * Hands the stored activity [activityId] to [dataBaseCallback] on the main thread; nothing is
     * handed on when it is not stored.
     */
    fun loadActivityByIdAsync(activityId: Long, dataBaseCallback: DataBaseCallback<ActivityDetailsRestResponse>) {
        val activity = Realm.getDefaultInstance().use { realm ->
            DBFind.byPrimaryKey(realm, ActivityRealm::class.java, activityId)?.detachRealmInstance()?.also {
                it.isFavorite = DBFind.byPrimaryKey(realm, FavoriteActivityRealm::class.java, activityId) != null
            }
        } ?: return
        val response = ActivityDetailsRestResponse().apply {
            this.activity = activity
            status = WSConstants.API_SUCCESS
        }
        Utils.runOnUIThread { dataBaseCallback.onDataLoaded(response) }
    }

    fun deleteAllActivities() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.delete(ActivityRealm::class.java) }
        }
    }

    /**
     * All activities by start, or only those of the selected interest when one is selected.
     */
    fun loadActivitiesFiltered(): ArrayList<Activity> = Realm.getDefaultInstance().use { realm ->
        val selectedInterestId = realm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findFirst()?.id
        loadAll(realm).filterTo(ArrayList()) { selectedInterestId == null || it.interests?.contains(selectedInterestId) == true }
    }

    val favoriteActivities: ArrayList<Activity>
        get() = Realm.getDefaultInstance().use { realm -> loadAll(realm).filterTo(ArrayList()) { it.isFavorite } }

    /**
     * Favourite activities that start today in the display time zone.
     */
    fun loadTodayFavoriteActivities(): ArrayList<Activity> {
        val today = DateTime.now().toLocalDate()
        return favoriteActivities.filterTo(ArrayList()) { it.start?.toLocalDate() == today }
    }

    private fun loadAll(realm: Realm): List<Activity> {
        val favoriteIds = realm.where(FavoriteActivityRealm::class.java).findAll().map { it.id }.toSet()
        return realm.where(ActivityRealm::class.java).findAll()
                .map { row -> row.detachRealmInstance().also { it.isFavorite = it.id in favoriteIds } }
                .sortedBy { it.start?.millis ?: Long.MAX_VALUE }
    }
}
