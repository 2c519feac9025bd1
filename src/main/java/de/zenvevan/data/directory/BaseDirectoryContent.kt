package de.zenvevan.data.directory

import de.zenvevan.data.ImageSet
import de.zenvevan.data.booking.BookableContent

/**
 * An entry of the hotel's directory, bookable when it has an availability; parentFolderName is set
 * when folders are flattened.
 */
open class BaseDirectoryContent : BookableContent() {

    var icon: ImageSet? = null

    var placeNameFormatted: String? = null

    var parentFolderName: String? = null
}
