package de.zenvevan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import backend.BackendServer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonPrimitive
import com.squareup.picasso.PicassoProvider
import de.zenvevan.managers.BookingsManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.DeepLinksActivity
import de.zenvevan.presentation.StartScreen
import de.zenvevan.presentation.components.adapters.HomeWelcomeTabsAdapter
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile
import de.zenvevan.services.database.models.ApplicationInfoRealm
import de.zenvevan.services.database.models.HotelRealm
import de.zenvevan.services.database.models.InterestsGroupRealm
import de.zenvevan.services.database.models.LocalScheduledNotificationRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utils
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
            // A test's interest filter, favourites and reminders.
            listOf(InterestsGroupRealm::class.java, FavoriteActivityRealm::class.java, LocalScheduledNotificationRealm::class.java).forEach { realm.delete(it) }
        }
        // Static managers outlive a test's application.
        PreferencesManager.instance().userToken = null
        PreferencesManager.instance().isGATrackingConfirmed = false
        PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = true
        PreferencesManager.instance().setPreferenceCustomLanguageIdentifier(null)
        UserManager.user = null
        HotelManager.checkedHotel = null
        BrandManager.directoryBrandInfo = null
        BookingsManager.clearCache()
    }

    @After
    fun stopBackend() {
        server.stop()
        // The loading dialog is static; one left showing would be dismissed on the next test's looper.
        Utils.hideLoadingDialog()
    }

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

    /** The views of this type in the activity, in drawing order (e.g. a server form's inputs). */
    protected fun <T : View> views(activity: Activity, type: Class<T>): List<T> = views(activity.window.decorView, type)

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Opens a link as Android hands it to DeepLinksActivity; returns the intent it forwards. */
    protected fun forwardLink(url: String): Intent {
        launch(Intent(RuntimeEnvironment.getApplication(), DeepLinksActivity::class.java).setData(Uri.parse(url)), DeepLinksActivity::class.java)
        return nextStartedActivity()
    }

    /** Opens a link and the main navigation it forwards to; returns the screen that starts for it. */
    protected fun openLink(url: String): Intent {
        launch(forwardLink(url), BaseNavigationActivity::class.java)
        return nextStartedActivity()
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

    /** Taps the view showing this text: its row when it sits in a list, else its clickable parent. */
    protected fun tap(root: View, text: String) {
        var view = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("No $text in ${texts(root)}")
        while (!view.isClickable && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list == null) view.performClick() else list.getPositionForView(view).let { list.performItemClick(view, it, list.getItemIdAtPosition(it)) }
        idleUntil(1000) { false }
    }

    /** Taps the home tile with this title, scrolling the home screen to it. */
    protected fun tapTile(main: BaseNavigationActivity, title: String) {
        val list = main.findViewById<RecyclerView>(R.id.welcomeRecyclerView)
        val position = (list.adapter as HomeWelcomeTabsAdapter).items.indexOfFirst { (it as? HomeItemTile)?.textString == title }
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    protected fun find(view: View, matches: (View) -> Boolean): View? = when {
        matches(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), matches) }
        else -> null
    }

    /** Opens the activity's details from the activities list and taps its booking button. */
    protected fun bookFromDetails(main: BaseNavigationActivity, title: String): Intent {
        select(main, "Activities")
        idleUntil { texts(main).contains(title) }
        tap(main.window.decorView, title)
        idleUntil { texts(main).contains(main.getString(R.string.booking)) }
        tap(main.window.decorView, main.getString(R.string.booking))
        return nextStartedActivity()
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
