/*
 * Checks a URL against the currently selected hotel and, when the validator accepts it, opens it
 * in the deep-link screen and finishes the calling activity.
 */
package de.zenvevan.utils.deepLinks

import android.app.Activity
import android.content.Intent

import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.DeepLinksActivity

object DeepLinkUtils {

    /**
     * @return true in case deep link was verified and handled (went to corresponding screen)
     * */
    fun couldHandleUrlAsHotelDeepLink(url: String, activity: Activity): Boolean {
        HotelManager.checkedHotel?.let {
            val deepLink = HotelDeepLinkMembershipValidator(
                    it.id,
                    it.slug ?: return false,
                    url
            ).getValidatedDeepLink()

            if (deepLink != null) {
                // An explicit intent with no action that carries the validated URI as its data, so
                // the deep-link screen receives the link itself.
                val intent = Intent(
                        null,
                        deepLink,
                        activity, DeepLinksActivity::class.java
                )
                activity.startActivity(intent)
                // Finishing the caller removes the current screen from the back stack, leaving the
                // deep-link screen in its place.
                activity.finish()
                return true
            }
        }
        return false
    }
}
