/*
 * Maps the checked-in hotel between the plain Hotel object and its Realm row. createRealmInstance
 * copies each field onto a fresh instance and embeds the icon and images as ImageSetRealm objects.
 * detachRealmInstance builds a new Hotel from the row. The custom options are flattened into the
 * single venueClosed column and rebuilt from it on the way back.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.hotel.HotelCustomOptions
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The hotel the user is checked in at. The primary key is always 1, so there is one such row and
 * a new check-in replaces it.
 */
open class HotelRealm(
        @PrimaryKey
        var key: Int = 1,
        var id: Long = 0,
        var slug: String? = null,
        var brandSlug: String? = null,
        var title: String? = null,
        var locality: String? = null,
        var icon: ImageSetRealm? = null,
        var images: RealmList<ImageSetRealm>? = null,
        var showWeather: Boolean = false,
        var timezone: String? = null,
        var timezoneUtcOffset: Long = 0,
        var venueClosed: Boolean? = null,
        var privacyStatementUrl: String? = null
) : RealmObject(), RealmPersistable<Hotel, HotelRealm> {

    /**
     * The key is never set here, so every row written from a hotel keeps the default 1 and
     * insertOrUpdate overwrites the previous check-in.
     */
    override fun createRealmInstance(referenceObject: Hotel): HotelRealm {
        id = referenceObject.id
        slug = referenceObject.slug
        brandSlug = referenceObject.brandSlug
        title = referenceObject.title
        locality = referenceObject.locality
        icon = referenceObject.icon?.let { ImageSetRealm().createRealmInstance(it) }
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        showWeather = referenceObject.showWeather
        timezone = referenceObject.timezone
        timezoneUtcOffset = referenceObject.timezoneUtcOffset
        // Null when the hotel has no custom options; it stays null rather than becoming false.
        venueClosed = referenceObject.customOptions?.venueClosed
        privacyStatementUrl = referenceObject.privacyStatementUrl
        return this
    }

    /**
     * A null venueClosed gives a Hotel with no custom options, so absent options round-trip as
     * absent. Any other value becomes a HotelCustomOptions holding it.
     */
    override fun detachRealmInstance(): Hotel = Hotel(
            id = id,
            slug = slug,
            brandSlug = brandSlug,
            title = title,
            locality = locality,
            icon = icon?.detachRealmInstance(),
            images = images?.detachRealmList(),
            showWeather = showWeather,
            timezone = timezone,
            timezoneUtcOffset = timezoneUtcOffset,
            customOptions = venueClosed?.let { HotelCustomOptions(it) },
            privacyStatementUrl = privacyStatementUrl)
}
