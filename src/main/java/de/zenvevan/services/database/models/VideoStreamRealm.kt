/*
 * Converts a video stream, which carries only its url, to and from an embedded Realm object stored
 * inside the content that lists it.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.VideoStream
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class VideoStreamRealm(var url: String? = null) : RealmObject(), RealmPersistable<VideoStream, VideoStreamRealm> {
    override fun createRealmInstance(referenceObject: VideoStream): VideoStreamRealm {
        url = referenceObject.url
        return this
    }

    override fun detachRealmInstance(): VideoStream = VideoStream(url)
}
