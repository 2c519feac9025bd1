/*
 * Maps a directory page between the plain Page object and its Realm row keyed by id.
 * createRealmInstance copies each field onto a fresh instance and nests the icon, images and
 * videos as embedded objects. detachRealmInstance builds a new Page through its setters. Both
 * directions list the same sixteen fields, so a field added to one must be added to the other to
 * survive a save and load.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Page
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.VideoStreamRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PageRealm(
        @PrimaryKey
        var id: Long = 0,
        var baseId: String? = null,
        var title: String? = null,
        var text: String? = null,
        var deeplink: String? = null,
        var isFavorite: Boolean = false,
        var icon: ImageSetRealm? = null,
        var images: RealmList<ImageSetRealm>? = null,
        var videos: RealmList<VideoStreamRealm>? = null,
        var place: String? = null,
        var placeName: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var phone: String? = null,
        var email: String? = null,
        var website: String? = null
) : RealmObject(), RealmPersistable<Page, PageRealm> {

    override fun createRealmInstance(referenceObject: Page): PageRealm {
        id = referenceObject.id
        baseId = referenceObject.baseId
        title = referenceObject.title
        text = referenceObject.text
        deeplink = referenceObject.deeplink
        isFavorite = referenceObject.isFavorite
        // A missing icon stays null instead of becoming an empty ImageSetRealm.
        icon = referenceObject.icon?.let { ImageSetRealm().createRealmInstance(it) }
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        videos = referenceObject.videos?.convertToRealmList(VideoStreamRealm::class.java)
        place = referenceObject.place
        placeName = referenceObject.placeName
        // Latitude and longitude are nullable Doubles, so an unknown position stays null instead
        // of becoming 0.0, which is a real coordinate.
        latitude = referenceObject.latitude
        longitude = referenceObject.longitude
        phone = referenceObject.phone
        email = referenceObject.email
        website = referenceObject.website
        return this
    }

    /**
     * The icon is detached into a plain ImageSet, so the page does not keep that managed embedded
     * object.
     */
    override fun detachRealmInstance(): Page = Page().also {
        it.id = id
        it.baseId = baseId
        it.title = title
        it.text = text
        it.deeplink = deeplink
        it.isFavorite = isFavorite
        it.icon = icon?.detachRealmInstance()
        it.images = images?.detachRealmList()
        it.videos = videos?.detachRealmList()
        it.place = place
        it.placeName = placeName
        it.latitude = latitude
        it.longitude = longitude
        it.phone = phone
        it.email = email
        it.website = website
    }
}
