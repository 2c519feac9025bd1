package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.activity.ActivityRealm
import io.realm.Realm
import org.joda.time.DateTime

class DBActivitiesNextRecurrence {

    /**
     * The stored activity [activityId]; once that recurrence is gone from the programme, the next
     * recurrence of the same base activity ([objectBaseId]) that has not started yet, or null.
     */
    fun getRecurrentActivityIfNecessary(activityId: Long, objectBaseId: String): Activity? = Realm.getDefaultInstance().use { realm ->
        realm.where(ActivityRealm::class.java).equalTo("id", activityId).findFirst()?.detachRealmInstance()
                ?: realm.where(ActivityRealm::class.java).equalTo("baseId", objectBaseId).findAll()
                        .map { it.detachRealmInstance() }
                        .filter { it.start?.isAfterNow == true }
                        .minByOrNull { it.start!!.millis }
    }
}
