package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import de.zenvevan.presentation.VideoFrameLandscapeFullScreenActivity
import java.lang.ref.WeakReference

/**
 * A chrome client for web views playing videos: when the page asks for full screen it hands the
 * video's view to VideoFrameLandscapeFullScreenActivity through customView and starts it.
 * Leaving full screen, by the page or by closing that screen, gives the view back and tells the page.
 */
class VideoWebChromeClient(private val context: Context) : WebChromeClient() {

    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = WeakReference(view)
        customViewCallback = callback
        // The closed full-screen screen detaches the view (not during the detach: after it).
        view.doOnAttach { it.doOnDetach { Handler(Looper.getMainLooper()).post { if (customView?.get() === view) onHideCustomView() } } }
        context.startActivity(Intent(context, VideoFrameLandscapeFullScreenActivity::class.java))
    }

    override fun onHideCustomView() {
        val view = customView?.get()
        customView = null
        // The page's own exit also closes the full-screen screen that still holds the view.
        ((view?.parent as? ViewGroup)?.also { it.removeView(view) }?.context as? Activity)?.finish()
        customViewCallback?.also { customViewCallback = null }?.onCustomViewHidden()
    }

    companion object {
        /**
         * The full-screen video view while one is shown; weak, so a closed page is not kept.
         */
        var customView: WeakReference<View>? = null
    }
}
