/*
 * Coordinates activity data between the local Realm database, the web service wrappers and UI
 * callbacks, and keeps a shared in-memory activitiesList. Several loaders read stored rows on a
 * background thread and pass them to the callback. They then start a Volley request whose
 * processor saves the server's activities and reloads the filtered list. The loaders and the
 * favourite toggle guard activitiesList with synchronized on this object. Helpers at the end sort
 * a flat activity list into day groups and find an activity's position inside those groups.
 */
package de.zenvevan.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBActivitiesNextRecurrence
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.services.webservice.managers.WSActivities
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.comparators.ActivityDateComparator
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager
import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm
import java.util.Collections
import java.util.TreeMap
import kotlin.concurrent.thread
import org.joda.time.DateTime
import timber.log.Timber

object ActivitiesManager : BaseManager() {

    /**
     * Starts the one-day web request and, on a new thread, a database read of today's favourites;
     * the two run independently, so timing decides which result reaches the callback first. The
     * empty request processor leaves the server response as parsed, and activitiesList is not
     * touched.
     */
    fun loadTodayFavoriteActivities(responseCallback: ResponseCallback<*>) {
        WSActivities().apply {
            requestProcessor = GsonVolleyRequest.RequestProcessor<ActivityRestResponse> {}
            getActivitiesByDays(RestCallback(responseCallback), 1)
        }
        thread {
            val activities = DBActivities().loadTodayFavoriteActivities()
            val apiBaseRestResponse = ActivityRestResponse()
            apiBaseRestResponse.filteredActivities = activities
            // The database rows are wrapped in a fresh ActivityRestResponse, so the same callback
            // type receives both stored and server data.
            ResponseCallbackHandler.handleData(responseCallback, apiBaseRestResponse)
        }
    }

    /**
     * Cached rows are delivered first, then the web response, on the same callback: the rows are
     * handed on before the request is sent, so a late read cannot replace the server's list.
     */
    fun loadActivities(responseCallback: ResponseCallback<*>) {
        loadActivitiesFromDBAsync(responseCallback).join()
        loadActivitiesFromWS(responseCallback)
    }

    /**
     * Returns the thread already started, so a caller can wait on it with join().
     */
    fun loadActivitiesFromDBAsync(responseCallback: ResponseCallback<*>): Thread {
        return thread {
            // The filtered rows replace activitiesList under this object's lock, the same lock the
            // web processor and updateFavoriteStateForActivity take.
            synchronized(this) { activitiesList = DBActivities().loadActivitiesFiltered() }
            ResponseCallbackHandler.handleData(responseCallback, ActivityRestResponse().apply { filteredActivities = activitiesList })
        }
    }

    private fun loadActivitiesFromWS(responseCallback: ResponseCallback<*>) {
        WSActivities().apply {
            // Called with the parsed server response; it stores and reloads the activities first,
            // and only then reschedules favourite notifications.
            requestProcessor = GsonVolleyRequest.RequestProcessor<ActivityRestResponse> {
                defaultWSResponseProcessorHandling(it)
                FavoriteLocalNotificationsManager.updateFavoriteActivitiesNotificationsSchedules()
            }
            // Not modified: the stored activities, delivered from the database, stand.
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<ActivityRestResponse> {}
            getActivities(RestCallback(responseCallback))
        }
    }

    /**
     * When the response carries an array, even an empty one, it is saved, the filtered set is
     * reloaded from the database, and that set goes into the response as filteredActivities. So
     * server and database deliveries are filtered the same way. With a null array, both the
     * response and activitiesList stay as they were.
     */
    private fun defaultWSResponseProcessorHandling(response: ActivityRestResponse) {
        val activities = response.activitiesArray
        if (activities != null) {
            DBActivities().saveActivities(activities)
            synchronized(this) { activitiesList = DBActivities().loadActivitiesFiltered() }
            response.filteredActivities = activitiesList
        }
        // Logs at error level with the count glued on, 0 for a null or empty array; twelve
        // activities give "WS finished12".
        Timber.e("WS finished${if (activities.isNullOrEmpty()) {
            0
        } else {
            activities.size
        }}")
    }

    /**
     * Builds a database callback that logs flag followed by the filtered count and then stores
     * that list as activitiesList.
     */
    private fun createDatabaseCallback(responseCallback: ResponseCallback<*>, flag: String): DataBaseCallback<ActivityRestResponse> {
        return object : DataBaseCallback<ActivityRestResponse>(responseCallback) {
            override fun processData(baseRestResponse: ActivityRestResponse) {
                val activities = baseRestResponse.filteredActivities
                Timber.e("$flag${if (activities.isNullOrEmpty()) {
                    0
                } else {
                    activities.size
                }}")
                activitiesList = activities
            }
        }
    }

    /**
     * Reads favourites straight from the database; activitiesList is not consulted.
     */
    fun getFavoriteActivities(): ArrayList<Activity> {
        return DBActivities().favoriteActivities
    }

    /**
     * conventionCode must not be null: the !! below throws NullPointerException before any request
     * is sent. On a not-modified status, the callback gets the cached Volley response stored for
     * its callback type.
     */
    fun loadConventionActivities(conventionCode: String?, responseCallback: ResponseCallback<ActivityRestResponse>) {
        WSActivities().apply {
            requestProcessor = GsonVolleyRequest.RequestProcessor<ActivityRestResponse> {}
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<ActivityRestResponse> {
                responseCallback.defaultNotModifiedHandling(VolleyManager.instance().getCache(responseCallback.callbackType, ActivityRestResponse::class.java))
            }
            getConventionActivities(conventionCode!!, RestCallback(responseCallback))
        }
    }

    /**
     * Runs on a background thread under the ActivitiesManager lock, so the caller returns at once.
     * It first sets isFavorite on every entry of activitiesList with the matching id. One Realm
     * transaction then writes the converted activity and either inserts a FavRealm row with that
     * id or deletes the existing one; if no row exists, nothing is deleted. RealmType and FavRealm
     * are reified, which requires inline, so their classes can be used at runtime.
     */
    inline fun <AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>, PojoType : FavoriteContent, reified RealmType : RealmPersistable<PojoType, RealmType>, reified FavRealm> updateFavoriteStateForActivity(isFavorite: Boolean,
                                                                                                                                                                                                   activity: PojoType,
                                                                                                                                                                                                   baseFavorite: AnyBaseFavorite) where FavRealm : RealmModel, FavRealm : FavoriteContentRealm {
        thread { synchronized(ActivitiesManager) {
            ActivitiesManager.activitiesList?.forEach {
                if (it.id == activity.id) {
                    it.isFavorite = isFavorite
                    // return@forEach ends only this lambda call, so the loop still visits later
                    // entries.
                    return@forEach
                }
            }
            DBFavoriteManager().realm.use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val convertedPojo = activity.convertToRealm(RealmType::class.java) as RealmModel
                    transactionRealm.insertOrUpdate(convertedPojo)
                    val id = activity.id
                    if (isFavorite) {
                        // if favorite make sure it's added
                        val favRealm = FavRealm::class.java.newInstance()
                        favRealm.id = id
                        transactionRealm.insertOrUpdate(favRealm)
                    } else {
                        val objectInDb = DBFind.byPrimaryKey(transactionRealm, FavRealm::class.java, id)
                        if (objectInDb != null) {
                            objectInDb.deleteFromRealm()
                        }
                    }
                }
            }
        } }
    }

    /**
     * Filtered activities shared by the loaders; null until a load stores a list and again after
     * clearCache. Only this object can reassign it, but holders of the returned ArrayList can
     * still change its contents.
     */
    var activitiesList: ArrayList<Activity>? = null
        private set

    /**
     * Empties the stored activities, the related Volley cache keys and the in-memory list, so the
     * next load starts with no stored rows and no cached responses.
     */
    fun clearCache() {
        DBActivities().deleteAllActivities()
        clearVolleyRequestsCache()
        activitiesList = null
    }

    /**
     * Used only by getAvailabilities, so every availability query runs with its cache key cleared.
     */
    private fun clearAvailabilitiesCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    /**
     * Clears the cache key of each activity request type, availabilities included.
     */
    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET_BY_DAYS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITY_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_ACTIVITIES)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    /**
     * Walks the groups and their items in order and returns [groupIndex, itemIndex] for the first
     * item whose referenceObject id equals activityId, or [-1, -1] if none does. For groups of
     * sizes 2 and 3, with the id in the second group's first item, it returns [1, 0]. return@run
     * leaves both loops at that first match.
     */
    fun findActivityByIdFromGroup(groupedActivities: ArrayList<ActivitiesGroup>, activityId: Long): IntArray {
        var listPosition = -1
        val activityFromGroupAndActivities: Pair<Int, Int> = run {
            groupedActivities.forEach { activitiesGroup ->
                listPosition++
                var activityPosition = -1
                activitiesGroup.activities.forEach {
                    activityPosition++
                    if (it.referenceObject.id == activityId) {
                        return@run Pair(listPosition, activityPosition)
                    }
                }
            }
            Pair(-1, -1)
        }

        return intArrayOf(activityFromGroupAndActivities.first, activityFromGroupAndActivities.second)
    }

    /**
     * Null or empty input gives a new empty list. Otherwise the caller's list itself is sorted in
     * place by the grouping step.
     */
    fun groupActivitiesByDate(activities: ArrayList<Activity>?): ArrayList<ActivitiesGroup> {
        if (activities.isNullOrEmpty()) {
            return ArrayList()
        }
        return groupActivitiesByStartDate(activities!!)
    }

    /**
     * Sorts with ActivityDateComparator, then files each activity under UtilsDate.getStartOfDay of
     * its start. An activity without a start is filed under today's date, taken in the hotel time
     * zone. The TreeMap returns groups in ascending key order. Because items are added after
     * sorting, each group keeps the comparator's order: a 09:00 and an 18:00 activity with the
     * same day key land in one group in that order.
     */
    private fun groupActivitiesByStartDate(activities: ArrayList<Activity>): ArrayList<ActivitiesGroup> {
        activities.apply {
            Collections.sort(this, ActivityDateComparator())
        }

        val treeMap = TreeMap<DateTime, ActivitiesGroup>()

        for (activity in activities) {
            val hotelDateTimeZone: DateTime = activity.start?.let { it }
                                              ?: UtilsDate.nowDateInHotelTimeZone
            val startDate = UtilsDate.getStartOfDay(hotelDateTimeZone)
            val activityListItemViewModel = MainListItemViewModel.createForActivity(activity)
            var activitiesGroup = treeMap[startDate]
            if (activitiesGroup == null) {
                activitiesGroup = ActivitiesGroup(startDate, ArrayList(listOf(activityListItemViewModel)))
                treeMap[startDate] = activitiesGroup
            } else {
                activitiesGroup.addActivityListItemViewModel(activityListItemViewModel)
                // Storing the same object again changes nothing; addActivityListItemViewModel has
                // already updated the group held in the map.
                treeMap[startDate] = activitiesGroup
            }
        }
        return ArrayList(treeMap.values)
    }

    /**
     * The availability cache is cleared before every call, so answers for different id lists are
     * never served from a stored response.
     */
    fun getAvailabilities(activityIds: ArrayList<String>, responseCallback: ResponseCallback<*>) {
        WSActivities().apply {
            clearAvailabilitiesCache()
            requestProcessor = GsonVolleyRequest.RequestProcessor<AvailabilityRestResponse> {}
            getAvailabilityForActivityIds(activityIds, RestCallback(responseCallback))
        }
    }

    fun getActivity(activityId: Long, responseCallback: ResponseCallback<ActivityDetailsRestResponse>) {
        // The stored copy (which has no availability) is answered before the request is sent, so
        // the server's answer always comes after it instead of being replaced by it.
        Thread {
            // processData adds nothing; DataBaseCallback alone decides what reaches
            // responseCallback. start() followed by join() blocks the caller until this lookup
            // finishes.
            DBActivities().loadActivityByIdAsync(activityId, object : DataBaseCallback<ActivityDetailsRestResponse>(responseCallback) {
                override fun processData(response: ActivityDetailsRestResponse) {
                }
            })
        }.apply { start(); join() }

        WSActivities().apply {
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<ActivityDetailsRestResponse> {
                // The cached answer is the server's, so it too takes isFavorite from the local table.
                val cached = VolleyManager.instance().getCache(responseCallback.callbackType, ActivityDetailsRestResponse::class.java)
                cached?.activity?.let { it.isFavorite = isStoredFavorite(it.id) }
                responseCallback.defaultNotModifiedHandling(cached)
            }
            requestProcessor = GsonVolleyRequest.RequestProcessor<ActivityDetailsRestResponse> {
                // A fresh activity takes the local favourite flag and is written to the database.
                // A response without an activity is neither changed nor stored.
                it.activity?.let { activity ->
                    val baseFavorite: BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm> = FavoriteActivity()
                    val id = activity.id
                    activity.isFavorite = isStoredFavorite(id)
                    DBActivities().updateActivity(activity)
                }
            }
            getActivityById(activityId, RestCallback(responseCallback))
        }
    }

    /** Whether the activity is in the local favourite table. */
    private fun isStoredFavorite(id: Long) = DBFavoriteManager().realm.use { DBFind.byPrimaryKey(it, FavoriteActivityRealm::class.java, id) != null }

    /**
     * Delegates to DBActivitiesNextRecurrence and returns its result, null included; no web
     * request is made.
     */
    fun getRecurrentActivity(activityId: Long, objectBaseId: String): Activity? {
        return DBActivitiesNextRecurrence().getRecurrentActivityIfNecessary(activityId, objectBaseId)
    }
}
