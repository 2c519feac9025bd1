/*
 * A bookable activity with an end time, place and contact details, media and interest ids; it gets
 * FavoriteContent's methods from the accessors in BaseObjects.
 */
package de.zenvevan.data.activity

import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.data.favorite.FavoriteContent
import org.joda.time.DateTime

/**
 * An activity of the hotel's programme; bookable tells whether it takes bookings.
 */
class Activity : BaseActivityContent(), FavoriteContent {

    /**
     * Runs after the superclass constructors, so each new Activity reports ACTIVITY unless a
     * setter changes it later.
     */
    init {
        objectType = OBJECT_TYPE.ACTIVITY
    }

    var bookable: Boolean = false

    var end: DateTime? = null

    var showStartTime: Boolean = false

    var showEndTime: Boolean = false

    var place: String? = null

    var placeName: String? = null

    /**
     * Boxed, so a missing coordinate stays null instead of 0.0.
     */
    var latitude: Double? = null

    var longitude: Double? = null

    var phone: String? = null

    var email: String? = null

    var website: String? = null

    var type: String? = null

    var externalId: String? = null

    var conventionCode: String? = null

    var icon: ImageSet? = null

    var images: ArrayList<ImageSet>? = null

    var videos: ArrayList<VideoStream>? = null

    var interests: ArrayList<Long>? = null
}
