package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import de.zenvevan.presentation.VideoFrameLandscapeFullScreenActivity
import java.lang.ref.WeakReference

/**
 * A chrome client for web views playing videos: when the page asks for full screen it hands the
 * video's view to VideoFrameLandscapeFullScreenActivity through customView and starts it.
 */
class VideoWebChromeClient(private val context: Context) : WebChromeClient() {

    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = WeakReference(view)
        customViewCallback = callback
        context.startActivity(Intent(context, VideoFrameLandscapeFullScreenActivity::class.java))
    }

    override fun onHideCustomView() {
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    companion object {
        /**
         * The full-screen video view while one is shown; weak, so a closed page is not kept.
         */
        var customView: WeakReference<View>? = null
    }
}
