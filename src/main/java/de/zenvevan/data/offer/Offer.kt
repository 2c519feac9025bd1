package de.zenvevan.data.offer

/**
 * An offer with its place and the link it opens.
 */
class Offer : BaseOfferContent() {

    init {
        objectType = OBJECT_TYPE.OFFER
    }

    var place: String? = null

    var placeName: String? = null

    var url: String? = null

    var urlTarget: String? = null
}
