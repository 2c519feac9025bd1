package de.zenvevan.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.databinding.ActivityVideoFrameFullScreenBinding
import de.zenvevan.presentation.components.views.gallery.VideoWebChromeClient
import de.zenvevan.utils.Utils

/**
 * This class is used for displaying the fullscreen video.
 */
class VideoFrameLandscapeFullScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoFrameFullScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoFrameFullScreenBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        Utils.setActivityToClearLatter(this)
        // In order to put the web view in landscape full screen
        val videoView = VideoWebChromeClient.customView?.get()
        binding.videoFullScreenLayout.addView(videoView)
    }
}
