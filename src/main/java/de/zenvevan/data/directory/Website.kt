/*
 * Web link entry in a directory; each call to getUrlTargetType passes the raw urlTarget string to
 * UrlTargetType.create.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.UrlTargetType

class Website : BaseDirectoryContent() {

    init {
        objectType = BaseObjects.OBJECT_TYPE.WEBSITE
    }

    var url: String? = null

    var urlTarget: String? = null

    fun getUrlTargetType(): UrlTargetType {
        return UrlTargetType.create(urlTarget)
    }

}
