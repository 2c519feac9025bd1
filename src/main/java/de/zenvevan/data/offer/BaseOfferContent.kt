package de.zenvevan.data.offer

import de.zenvevan.data.ImageSet
import de.zenvevan.data.booking.BookableContent

/**
 * An entry of the offers list, bookable when it has an availability.
 */
open class BaseOfferContent : BookableContent() {

    var icon: ImageSet? = null

    var banderole: Banderole? = null
}
