/*
 * Maps an activity between the plain Activity object and its Realm row. createRealmInstance fills
 * a fresh row from the activity, turning the start and end DateTimes into epoch milliseconds and
 * nesting the icon, images and videos as embedded objects. detachRealmInstance rebuilds a new
 * Activity from the row. Realm has no column type for Joda DateTime, which is why the times are
 * kept as Long.
 */
package de.zenvevan.services.database.models.activity

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.VideoStreamRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.joda.time.DateTime

/**
 * An activity row keyed by its id; start and end are kept as epoch milliseconds.
 */
open class ActivityRealm(
        @PrimaryKey
        var id: Long = 0,
        var baseId: String? = null,
        var title: String? = null,
        var text: String? = null,
        var deeplink: String? = null,
        var isFavorite: Boolean = false,
        var bookable: Boolean = false,
        var shoppingCartCatalogId: Long? = null,
        var start: Long? = null,
        var end: Long? = null,
        var showStartTime: Boolean = false,
        var showEndTime: Boolean = false,
        var place: String? = null,
        var placeName: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var phone: String? = null,
        var email: String? = null,
        var website: String? = null,
        var type: String? = null,
        var externalId: String? = null,
        var conventionCode: String? = null,
        var icon: ImageSetRealm? = null,
        var images: RealmList<ImageSetRealm>? = null,
        var videos: RealmList<VideoStreamRealm>? = null,
        var interests: RealmList<Long>? = null
) : RealmObject(), RealmPersistable<Activity, ActivityRealm> {

    /**
     * Overwrites every column of this instance, including the primary key id, and returns it for
     * insertOrUpdate.
     */
    override fun createRealmInstance(referenceObject: Activity): ActivityRealm {
        id = referenceObject.id
        baseId = referenceObject.baseId
        title = referenceObject.title
        text = referenceObject.text
        deeplink = referenceObject.deeplink
        isFavorite = referenceObject.isFavorite
        bookable = referenceObject.bookable
        shoppingCartCatalogId = referenceObject.shoppingCartCatalogId
        // Only the instant is stored; the DateTime's time zone is dropped.
        start = referenceObject.start?.millis
        end = referenceObject.end?.millis
        showStartTime = referenceObject.showStartTime
        showEndTime = referenceObject.showEndTime
        place = referenceObject.place
        placeName = referenceObject.placeName
        latitude = referenceObject.latitude
        longitude = referenceObject.longitude
        phone = referenceObject.phone
        email = referenceObject.email
        website = referenceObject.website
        type = referenceObject.type
        externalId = referenceObject.externalId
        conventionCode = referenceObject.conventionCode
        // A fresh embedded ImageSetRealm is built on each save, so the icon is copied into this
        // row. A missing icon stays null.
        icon = referenceObject.icon?.let { ImageSetRealm().createRealmInstance(it) }
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        videos = referenceObject.videos?.convertToRealmList(VideoStreamRealm::class.java)
        // The interest ids are copied into a new RealmList of primitives. A null list stays null
        // instead of becoming empty.
        interests = referenceObject.interests?.let { RealmList<Long>().apply { addAll(it) } }
        return this
    }

    override fun detachRealmInstance(): Activity {
        // Sets the fields one by one, mirroring createRealmInstance. A field added on one side
        // must be added on the other to survive a round trip.
        val activity = Activity()
        activity.id = id
        activity.baseId = baseId
        activity.title = title
        activity.text = text
        activity.deeplink = deeplink
        activity.isFavorite = isFavorite
        activity.bookable = bookable
        activity.shoppingCartCatalogId = shoppingCartCatalogId
        // DateTime(millis) reads the stored instant in the default time zone. A row saved from
        // another zone comes back as the same instant in a different zone.
        activity.start = start?.let { DateTime(it) }
        activity.end = end?.let { DateTime(it) }
        activity.showStartTime = showStartTime
        activity.showEndTime = showEndTime
        activity.place = place
        activity.placeName = placeName
        activity.latitude = latitude
        activity.longitude = longitude
        activity.phone = phone
        activity.email = email
        activity.website = website
        activity.type = type
        activity.externalId = externalId
        activity.conventionCode = conventionCode
        activity.icon = icon?.detachRealmInstance()
        activity.images = images?.detachRealmList()
        activity.videos = videos?.detachRealmList()
        // Copies the ids into a new ArrayList, so the returned activity does not hold the managed
        // RealmList.
        activity.interests = interests?.let { ArrayList(it) }
        return activity
    }
}
