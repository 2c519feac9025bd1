package de.zenvevan.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.squareup.picasso.PicassoProvider
import de.zenvevan.R
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.HotelRealm
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Android creates the providers of the libraries' manifests; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = BackendServer(BackendServer.DATA_FILE).apply { start(0) }
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        VolleyManager.instance().clearCache()
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(ApplicationInfoRealm::class.java, HotelRealm::class.java).forEach { realm.delete(it) }
        }
        // Static managers outlive a test's application.
        PreferencesManager.instance().userToken = null
        PreferencesManager.instance().isGATrackingConfirmed = false
        UserManager.user = null
        HotelManager.checkedHotel = null
        BrandManager.directoryBrandInfo = null
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(millis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun nextStartedActivity(): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next ?: throw AssertionError("no activity started")
    }

    private fun <T : Activity> launch(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun startUntilNextScreen(): Intent {
        Robolectric.buildActivity(StartScreen::class.java).setup()
        return nextStartedActivity()
    }

    @Test
    fun firstStartCreatesUserKeepsItsTokenAndAsksForConsent() {
        val consent = startUntilNextScreen()

        assertEquals(AnalyticsPermissionActivity::class.java.name, consent.component?.className)
        val token = PreferencesManager.instance().userToken
        assertNotNull(token)
        assertEquals(token, UserManager.user?.token)
    }

    @Test
    fun afterConsentTheHotelsListShowsGroupsAndTappingAHotelChecksIn() {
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
        assertEquals(groups, texts(list).filter { it in groups })

        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Dune Lodge") }.performClick()

        val main = launch(nextStartedActivity(), BaseNavigationActivity::class.java)
        assertEquals("dune-lodge", HotelManager.checkedHotel?.slug)
        assertFalse(main.isFinishing)
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        fun titles() = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        idleUntil { titles().contains("Check out") }
        assertEquals(listOf("Home", "Activities", "Bookings", "Offers", "Directory", "Check out"), titles())
    }

    @Test
    fun autocheckinChecksInAndTheNextStartGoesStraightToMainNavigation() {
        server.setApplicationInfo("autocheckin", JsonPrimitive("alpine-inn"))
        PreferencesManager.instance().isGATrackingConfirmed = true
        assertEquals(BaseNavigationActivity::class.java.name, startUntilNextScreen().component?.className)
        assertEquals("alpine-inn", HotelManager.checkedHotel?.slug)

        server.setApplicationInfo("autocheckin", JsonNull.INSTANCE)
        assertEquals(BaseNavigationActivity::class.java.name, startUntilNextScreen().component?.className)
    }

    @Test
    fun brandInfoScreenListsTheBrandNodes() {
        server.setApplicationInfo("show_brand_info", JsonPrimitive(true))
        PreferencesManager.instance().isGATrackingConfirmed = true

        val brandInfo = launch(startUntilNextScreen(), BrandInfoActivity::class.java)

        idleUntil { texts(brandInfo.window.decorView).contains("Our hotels") }
        assertTrue(texts(brandInfo.window.decorView).contains("Our hotels"))
    }

    @Test
    fun conventionAppAcceptsAKnownCodeAndRejectsAnEmptyOrUnknownOne() {
        server.setApplicationInfo("show_convention_login_at_startup", JsonPrimitive(true))
        PreferencesManager.instance().isGATrackingConfirmed = true
        val convention = launch(startUntilNextScreen(), ConventionEmpty::class.java)
        fun submit(code: String) {
            convention.findViewById<EditText>(R.id.conventionCode).setText(code)
            shadowOf(convention).clickMenuItem(R.id.action_done)
        }
        fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty()

        submit("")
        assertEquals(convention.getString(R.string.error_empty_field), convention.findViewById<TextInputLayout>(R.id.textInputLayout).error)

        submit("nocode")
        idleUntil { dialogTexts().contains("Hotel nocode not found") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Hotel nocode not found"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        submit("harbour-hotel")
        assertEquals(BaseNavigationActivity::class.java.name, nextStartedActivity().component?.className)
        assertEquals("harbour-hotel", HotelManager.checkedHotel?.slug)
    }

    @Test
    fun withTheBackendDownStartupGoesOnFromStoredApplicationInfo() {
        PreferencesManager.instance().isGATrackingConfirmed = true
        server.stop()
        Robolectric.buildActivity(StartScreen::class.java).setup()
        idleUntil(3000) { false }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        server.start(0)
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        assertEquals(ParticipatingHotelsActivity::class.java.name, startUntilNextScreen().component?.className)

        server.stop()
        assertEquals(ParticipatingHotelsActivity::class.java.name, startUntilNextScreen().component?.className)
    }
}
