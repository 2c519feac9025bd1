package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet

/**
 * An entry of the offers list.
 */
open class BaseOfferContent : BaseObjects() {

    var icon: ImageSet? = null

    var banderole: Banderole? = null
}
