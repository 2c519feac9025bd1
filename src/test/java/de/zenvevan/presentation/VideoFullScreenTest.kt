/*
 * Opens a Directory page and checks the full-screen path for its video. The web view's chrome
 * client is handed a plain view, and the landscape activity it starts must hold that view. Back in
 * that activity must detach the view and run the page's callback. The chrome client's
 * onHideCustomView must detach it and finish the activity. The same view and client serve both
 * rounds, so the first round has to leave the view without a parent.
 */
package de.zenvevan.presentation

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ListView
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoFullScreenTest : AppTest() {

    @Test
    fun aContentPagesVideoGoesFullScreen() {
        val main = mainNavigation()
        select(main, "Directory")
        idleUntil { texts(main).contains("Breakfast") }
        val pages = views(main, ListView::class.java).single()
        // Finds the row by its text rather than by position; first throws if no child shows
        // Breakfast.
        val row = (0 until pages.childCount).first { texts(pages.getChildAt(it)).contains("Breakfast") }
        pages.performItemClick(pages.getChildAt(row), row, pages.getItemIdAtPosition(row))
        idleUntil { main.findViewById<View>(R.id.descriptionWebView) != null }

        // The page's video asks its web view for full screen.
        val video = View(main)
        var pageTold = false
        val chromeClient = shadowOf(main.findViewById<WebView>(R.id.descriptionWebView)).webChromeClient!!
        chromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback { pageTold = true })

        // Built from the intent the show request started, so it receives whatever the app put in
        // it.
        val fullScreen = Robolectric.buildActivity(VideoFrameLandscapeFullScreenActivity::class.java, nextStartedActivity()).setup()
        assertSame(fullScreen.get().findViewById<View>(R.id.videoFullScreenLayout), video.parent)

        // Back closes the full screen: the view leaves it and the page is told.
        fullScreen.get().onBackPressedDispatcher.onBackPressed()
        // Runs the activity's lifecycle to its end before waiting, so teardown work can tell the
        // page.
        fullScreen.pause().stop().destroy()
        idleUntil { pageTold }
        assertNull(video.parent)
        assertTrue(pageTold)

        // The page's own exit closes the full screen too.
        chromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback {})
        val again = Robolectric.buildActivity(VideoFrameLandscapeFullScreenActivity::class.java, nextStartedActivity()).setup()
        chromeClient.onHideCustomView()
        assertNull(video.parent)
        assertTrue(again.get().isFinishing)
    }
}
