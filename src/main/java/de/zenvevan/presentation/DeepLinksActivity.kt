package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.managers.HotelManager
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.Utils
import de.zenvevan.utils.deepLinks.DeepLinkEntity
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSlugFormat
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat
import de.zenvevan.utils.deepLinks.HotelDeepLinkMembershipValidator

/**
 * Opens a deep link (its uri is the intent's data) in the main navigation: a link with a specific
 * path (booking, walk-in registration, guest journey, kids club) goes to the home screen with its
 * type in "child.id" and the link in "child.url", which the main navigation resolves; any other
 * link of the checked hotel opens its section, and the object in it when the link names one; a
 * link of another hotel opens the main navigation as it is. Without a checked hotel the app starts
 * from its start screen.
 */
class DeepLinksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        val hotel = HotelManager.checkedHotel
        val intentToStart = when {
            hotel == null -> Intent(this, StartScreen::class.java)
            uri == null || HotelDeepLinkMembershipValidator(hotel.id, hotel.slug ?: "", uri.toString()).getValidatedDeepLink() == null ->
                Utils.createIntentForMainActivity()
            else -> {
                val specificPath = DeepLinkValidatorSpecificPathFormat(uri)
                if (specificPath.isUriValid) {
                    createIntentForSpecificPath(specificPath.parsedDeepLink)
                } else {
                    DeepLinkValidatorSlugFormat(uri).parsedDeepLink?.let { createIntentForSection(it) }
                        ?: Utils.createIntentForMainActivity()
                }
            }
        }
        startActivity(intentToStart)
        finish()
    }

    private fun createIntentForSpecificPath(deepLink: DeepLinkEntity): Intent {
        val tab = MainMenuUtility.getNavigationTab(deepLink.section)
        return Utils.createIntentToStartMainNavigationOnTab(tab.navigationItemType, null, null)
            .putExtra(BaseNavigationActivity.CHILD_ID_KEY, deepLink.objectId)
            .putExtra(BaseNavigationActivity.CHILD_URL_KEY, deepLink.url)
    }

    private fun createIntentForSection(deepLink: DeepLinkEntity): Intent {
        val section = deepLink.section
        val tab = MainMenuUtility.getNavigationTab(section)
        // The kind of object the section lists, e.g. an activity for the activities section.
        val details = MainMenuUtility.DETAILS_TYPE.values().firstOrNull {
            it != MainMenuUtility.DETAILS_TYPE.NONE && MainMenuUtility.getNavigationDetails(it.typeName, section) == it
        }
        // The activities look an activity up by its id and base id; a link names only the id.
        return Utils.createIntentToStartMainNavigationOnTab(tab.navigationItemType, details?.objectClass, deepLink.objectId)
            .putExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY, deepLink.objectId)
    }
}
