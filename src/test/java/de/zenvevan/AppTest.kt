package de.zenvevan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonPrimitive
import com.squareup.picasso.PicassoProvider
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.StartScreen
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.HotelRealm
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.brandConfig.BrandsConfig
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Base of the tests that drive the app as a user does: the backend stand-in runs on a free port,
 * the app starts from StartScreen, and each activity it starts is launched in turn.
 */
abstract class AppTest {

    protected lateinit var server: BackendServer

    @Before
    fun startBackend() {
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
        PreferencesManager.instance().setPreferenceCustomLanguageIdentifier(null)
        UserManager.user = null
        HotelManager.checkedHotel = null
        BrandManager.directoryBrandInfo = null
    }

    @After
    fun stopBackend() = server.stop()

    protected fun idleUntil(millis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    protected fun nextStartedActivity(): Intent {
        var next: Intent? = null
        idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next ?: throw AssertionError("no activity started")
    }

    protected fun <T : Activity> launch(intent: Intent, type: Class<T>): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the view showing this text: its row when it sits in a list, else its clickable parent. */
    protected fun tap(root: View, text: String) {
        var view = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("No $text in ${texts(root)}")
        while (!view.isClickable && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list == null) view.performClick() else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        idleUntil(1000) { false }
    }

    protected fun find(view: View, matches: (View) -> Boolean): View? = when {
        matches(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
        else -> null
    }

    protected fun startUntilNextScreen(): Intent {
        Robolectric.buildActivity(StartScreen::class.java).setup()
        return nextStartedActivity()
    }

    /** A returning guest: consent given, the app checks in at the hotel and opens main navigation with its menu. */
    protected fun mainNavigation(hotel: String = "harbour-hotel"): BaseNavigationActivity {
        server.setApplicationInfo("autocheckin", JsonPrimitive(hotel))
        PreferencesManager.instance().isGATrackingConfirmed = true
        val main = launch(startUntilNextScreen(), BaseNavigationActivity::class.java)
        idleUntil { menuTitles(main).isNotEmpty() }
        return main
    }

    protected fun menuTitles(main: BaseNavigationActivity): List<String> {
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    /** Taps the drawer entry with this title, through the navigation view's own dispatch. */
    protected fun select(main: BaseNavigationActivity, title: String) {
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
        menu.performIdentifierAction(item.itemId, 0)
        idleUntil(1000) { false }
    }

    /** Saves what the activity shows to target/screenshots/<name>.png (needs @GraphicsMode(NATIVE)). */
    protected fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
