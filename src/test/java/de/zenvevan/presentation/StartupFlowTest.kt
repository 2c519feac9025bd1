/*
 * Runs the StartScreen start-up flow against the test server and checks which screen comes next
 * under different application-info settings. These cover consent on a first start, the hotel list,
 * autocheckin into main navigation, a brand info screen, a convention code screen, and starting
 * with the backend down. Settings are changed with server.setApplicationInfo before the start, and
 * the analytics consent flag is set wherever a test skips the consent screen.
 * startUntilNextScreen, nextStartedActivity, launch and idleUntil are inherited from AppTest.
 */
package de.zenvevan.presentation

import android.content.ComponentCallbacks2
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest : AppTest() {

    @Test
    fun firstStartCreatesUserKeepsItsTokenAndAsksForConsent() {
        // On a first start the next screen is the consent screen, and by then a user has been
        // created whose token is saved in preferences.
        val consent = startUntilNextScreen()

        assertEquals(AnalyticsPermissionActivity::class.java.name, consent.component?.className)
        val token = PreferencesManager.instance().userToken
        assertNotNull(token)
        assertEquals(token, UserManager.user?.token)
    }

    @Test
    fun afterConsentTheHotelsListShowsGroupsAndTappingAHotelChecksIn() {
        // The controller is kept so the start screen can be paused and resumed after the consent
        // screen finishes.
        val start = Robolectric.buildActivity(StartScreen::class.java).setup()
        launch(nextStartedActivity(), AnalyticsPermissionActivity::class.java).apply {
            findViewById<View>(R.id.enableButton).performClick()
            assertTrue(isFinishing)
        }
        // Coming back from the consent screen resumes the start screen, which goes on.
        start.pause().resume()
        val hotels = launch(nextStartedActivity(), ParticipatingHotelsActivity::class.java)
        val list = hotels.findViewById<ViewGroup>(R.id.hotelsRecyclerView)
        idleUntil { texts(list).contains("Mountains") }
        val groups = listOf("Seaside", "Harbour Hotel", "Dune Lodge", "Mountains")
        // Filtering to the known names checks their order in the list as well as their presence.
        assertEquals(groups, texts(list).filter { it in groups })

        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Dune Lodge") }.performClick()

        val main = launch(nextStartedActivity(), BaseNavigationActivity::class.java)
        // By the time main navigation is started, the tapped hotel is the checked-in one.
        assertEquals("dune-lodge", HotelManager.checkedHotel?.slug)
        assertFalse(main.isFinishing)
        // The menu fills asynchronously, so waiting for Check out, the last expected entry, comes
        // before comparing the whole list.
        idleUntil { menuTitles(main).contains("Check out") }
        assertEquals(
            listOf(
                "Home", "Activities", "Bookings", "Offers", "Directory", "Contact", "Conventions", "Beacons", "Door lock",
                "Buffet voting", "Experiences", "Pinboard", "Preferences", "Check out"
            ),
            menuTitles(main)
        )
    }

    @Test
    fun autocheckinChecksInAndTheNextStartGoesStraightToMainNavigation() {
        // With autocheckin set and consent already given, start-up skips the hotel list and checks
        // in the named hotel.
        server.setApplicationInfo("autocheckin", JsonPrimitive("alpine-inn"))
        PreferencesManager.instance().isGATrackingConfirmed = true
        assertEquals(BaseNavigationActivity::class.java.name, startUntilNextScreen().component?.className)
        assertEquals("alpine-inn", HotelManager.checkedHotel?.slug)

        // With autocheckin cleared on the server, the next start must still go straight to main
        // navigation.
        server.setApplicationInfo("autocheckin", JsonNull.INSTANCE)
        assertEquals(BaseNavigationActivity::class.java.name, startUntilNextScreen().component?.className)
    }

    @Test
    fun comingBackToTheForegroundReloadsTheMenuTheUserAndTheCheckedHotel() {
        server.setApplicationInfo("autocheckin", JsonPrimitive("harbour-hotel"))
        PreferencesManager.instance().isGATrackingConfirmed = true
        // The main screen is built from the intent that start-up produced, so it opens in the
        // checked-in state.
        val main = Robolectric.buildActivity(BaseNavigationActivity::class.java, startUntilNextScreen()).setup()
        idleUntil { menuTitles(main.get()).isNotEmpty() }
        main.pause().stop()
        // TRIM_MEMORY_UI_HIDDEN tells the application that its UI went to the background, and the
        // later restart brings it back to the foreground.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // Meanwhile the guest gets a profile name and is checked in at Dune Lodge at the stand-in.
        fun send(method: String, path: String, body: String) = (URL("${BrandsConfig.BASE_URL}$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
            assertEquals(200, responseCode)
        }
        send("PUT", "users/${UserManager.user!!.token}/update", "user[name]=Ann")
        send("POST", "v3/users/${UserManager.user!!.token}/checkin", "property_id=dune-lodge")
        // Clearing the drawer menu means that a non-empty menu afterwards can only come from a
        // reload.
        main.get().findViewById<NavigationView>(R.id.nav_view).menu.clear()

        main.restart().resume()
        fun reloaded() = listOf(menuTitles(main.get()).firstOrNull(), UserManager.user?.pinboardProfile?.name, HotelManager.checkedHotel?.slug)
        // The three values come from separate reloads, so the test waits until all three match
        // together.
        idleUntil { reloaded() == listOf("Home", "Ann", "dune-lodge") }
        assertEquals(listOf("Home", "Ann", "dune-lodge"), reloaded())
    }

    @Test
    fun aPauseDuringTheSplashScreenStillOpensTheNextScreenOnce() {
        server.setApplicationInfo("autocheckin", JsonPrimitive("harbour-hotel"))
        PreferencesManager.instance().isGATrackingConfirmed = true
        // Pausing and resuming during the splash must not start the next screen a second time.
        Robolectric.buildActivity(StartScreen::class.java).setup().pause().resume()

        assertEquals(BaseNavigationActivity::class.java.name, nextStartedActivity().component?.className)
        // After 3 s of further idling, no second activity may have been started.
        idleUntil(3000) { false }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun brandInfoScreenListsTheBrandNodesAndItsVenuesFolderOpensTheHotelChoice() {
        server.setApplicationInfo("show_brand_info", JsonPrimitive(true))
        PreferencesManager.instance().isGATrackingConfirmed = true

        // With show_brand_info set, the screen after start-up is BrandInfoActivity.
        val brandInfo = launch(startUntilNextScreen(), BrandInfoActivity::class.java)

        idleUntil { texts(brandInfo).contains("Our hotels") }
        assertTrue(texts(brandInfo).contains("Our hotels"))
        // Tapping the venues folder node, labelled Choose a hotel, opens the hotel choice.
        tap(brandInfo.window.decorView, "Choose a hotel")
        assertEquals(ParticipatingHotelsActivity::class.java.name, nextStartedActivity().component?.className)
    }

    @Test
    fun conventionAppAcceptsAKnownCodeAndRejectsAnEmptyOrUnknownOne() {
        server.setApplicationInfo("show_convention_login_at_startup", JsonPrimitive(true))
        PreferencesManager.instance().isGATrackingConfirmed = true
        // With show_convention_login_at_startup set, start-up opens ConventionEmpty to ask for a
        // code.
        val convention = launch(startUntilNextScreen(), ConventionEmpty::class.java)
        fun submit(code: String) {
            convention.findViewById<EditText>(R.id.conventionCode).setText(code)
            shadowOf(convention).clickMenuItem(R.id.action_done)
        }
        fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()

        submit("")
        // An empty code gets the empty-field error on the input layout at once, before any idling.
        assertEquals(convention.getString(R.string.error_empty_field), convention.findViewById<TextInputLayout>(R.id.textInputLayout).error)

        submit("nocode")
        // An unknown code is rejected by the server; its message is shown in a dialog and no
        // screen is started.
        idleUntil { dialogTexts().contains("Hotel nocode not found") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Hotel nocode not found"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        submit("harbour-hotel")
        // A known code checks in that hotel and opens main navigation.
        assertEquals(BaseNavigationActivity::class.java.name, nextStartedActivity().component?.className)
        assertEquals("harbour-hotel", HotelManager.checkedHotel?.slug)
    }

    @Test
    fun withTheBackendDownStartupGoesOnFromStoredApplicationInfo() {
        PreferencesManager.instance().isGATrackingConfirmed = true
        // With the server down on this start, no next screen is started within 3 s.
        server.stop()
        Robolectric.buildActivity(StartScreen::class.java).setup()
        idleUntil(3000) { false }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The restarted server binds a new port, so BASE_URL has to be set again.
        server.start(0)
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        assertEquals(ParticipatingHotelsActivity::class.java.name, startUntilNextScreen().component?.className)

        // After one successful start, stopping the server no longer blocks start-up, which still
        // leads to the hotel list.
        server.stop()
        assertEquals(ParticipatingHotelsActivity::class.java.name, startUntilNextScreen().component?.className)
    }
}
