/*
 * Recognises deep links whose path contains one of a fixed set of segments and turns them into a
 * DeepLinkEntity for the Home section. isUriValid must be read before parsedDeepLink, because only
 * that check records the matched type that becomes the entity's objectId; otherwise objectId stays
 * null.
 */
package de.zenvevan.utils.deepLinks

import android.net.Uri

import de.zenvevan.utils.MainMenuUtility

class DeepLinkValidatorSpecificPathFormat(
        val uri: Uri
) {
    companion object {
        enum class SPECIFIC_PATHS(val pathSegment: String) {
            WALKIN_REGISTRATION("walkin_registration"),
            KIDS_CLUB_REGISTRATION("kids-club-registration"),
            BOOK("book"),
            GUEST_JOURNEY("guest_journey"),
            GUEST_JOURNEY_CHECKIN("guest_journey_checkin")
        }
    }

    private enum class LINK_PARAMETERS(val order: Int){
        VENUE(0)
    }

    private var deepLinkType: String? = null

    val parsedDeepLink: DeepLinkEntity
        get(){
            val result = DeepLinkEntity()
            val pathSegments = uri.pathSegments
            // for all types the 'section' is the Home section
            result.section = MainMenuUtility.TAB_TYPE.HOME.tabKey
            // The venue slug is the first path segment, or null for an empty path; for example,
            // the path /grand/book gives the slug "grand".
            result.venueSlug = pathSegments.getOrNull(LINK_PARAMETERS.VENUE.order)
            result.objectId = deepLinkType
            result.url = uri.toString()

            return result
        }

    val isUriValid: Boolean
        get(){
            val pathSegments = uri.pathSegments

            // Segments are compared whole and in declaration order, and the first match wins. A
            // path holding both guest_journey and guest_journey_checkin records GUEST_JOURNEY,
            // while /x/guest_journey_checkin alone records only GUEST_JOURNEY_CHECKIN.
            SPECIFIC_PATHS.values().forEach {
                if (pathSegments.contains(it.pathSegment)){
                    deepLinkType = it.name
                    return true
                }
            }
            return false
        }

}
