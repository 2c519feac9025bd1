package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects

/**
 * A document of the hotel's directory, e.g. a PDF, shown from its url.
 */
class Document : BaseDirectoryContent() {

    init {
        objectType = BaseObjects.OBJECT_TYPE.DOCUMENT
    }

    var url: String? = null
}
