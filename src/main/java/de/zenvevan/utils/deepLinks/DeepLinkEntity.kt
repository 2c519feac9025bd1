package de.zenvevan.utils.deepLinks

/**
 * What a deep link points at: the hotel (its slug), the section of the main navigation, the
 * object in it, and the link itself.
 */
class DeepLinkEntity {
    var venueSlug: String? = null
    var section: String? = null
    var objectId: String? = null
    var url: String? = null
}
