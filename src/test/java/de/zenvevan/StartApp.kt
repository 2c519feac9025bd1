package de.zenvevan

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.squareup.picasso.PicassoProvider
import de.zenvevan.presentation.StartScreen
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): starts the backend stand-in, launches the launcher activity, lets the
 * start-up flow run while the server answers and each activity it starts is launched in turn, then
 * prints the activity shown with the texts on screen and saves a screenshot to
 * target/start-screen.png. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Android creates the providers of the libraries' manifests; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val server = BackendServer(BackendServer.DATA_FILE)
        server.start(0)
        BrandsConfig.BASE_URL = "http://127.0.0.1:${server.port()}/"
        try {
            var activity: Activity = Robolectric.buildActivity(StartScreen::class.java).setup().get()
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                val next = shadowOf(activity.application).nextStartedActivity
                if (next != null) {
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
                }
            }
            val root = activity.window.decorView
            println("Activity shown: ${activity.javaClass.name}")
            texts(root).forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start-screen.png")
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
