/*
 * Converts an image set with two image variants to and from an embedded Realm object. The object
 * has no primary key and exists only as part of the row that owns it.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ImageSet
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded: stored only inside the object that shows the image.
 */
@RealmClass(embedded = true)
open class ImageSetRealm(
        var oneToOne_M: String? = null,
        var twoToOne_L: String? = null
) : RealmObject(), RealmPersistable<ImageSet, ImageSetRealm> {
    override fun createRealmInstance(referenceObject: ImageSet): ImageSetRealm {
        oneToOne_M = referenceObject.oneToOne_M
        twoToOne_L = referenceObject.twoToOne_L
        return this
    }

    override fun detachRealmInstance(): ImageSet = ImageSet(oneToOne_M, twoToOne_L)
}
