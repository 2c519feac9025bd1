/*
 * A directory page with images, videos, place and contact details; FavoriteContent is met by the
 * accessors in BaseObjects.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.data.favorite.FavoriteContent

/**
 * A directory page: HTML text with media, place and contact details.
 */
class Page : BaseDirectoryContent(), FavoriteContent {

    /**
     * Tags each new Page as PAGE once the superclass constructors have run.
     */
    init {
        objectType = OBJECT_TYPE.PAGE
    }

    var images: ArrayList<ImageSet>? = null

    var videos: ArrayList<VideoStream>? = null

    var place: String? = null

    var placeName: String? = null

    var latitude: Double? = null

    var longitude: Double? = null

    var phone: String? = null

    var email: String? = null

    var website: String? = null
}
