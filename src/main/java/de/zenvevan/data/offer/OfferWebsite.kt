/*
 * An offer item pointing to a web address, whose target string is parsed into UrlTargetType on
 * every read.
 */
package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.UrlTargetType

class OfferWebsite : BaseOfferContent() {

    var url: String? = null
    var urlTarget: String? = null

    init {
        objectType = BaseObjects.OBJECT_TYPE.OFFER_WEBSITE
    }

    val urlTargetType: UrlTargetType
        get() = UrlTargetType.create(urlTarget)
}
