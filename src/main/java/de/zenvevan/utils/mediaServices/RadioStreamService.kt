/*
 * Keeps one MediaPlayer per service instance and mirrors its state into companion flags that
 * screens can poll. start sets the running flag before the service exists, the prepared callback
 * sets the playing flag, and releasing or destroying clears both. A start command with a URL
 * replaces any stream already playing.
 */
package de.zenvevan.utils.mediaServices

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.IBinder
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Plays a radio stream URL through MediaPlayer while the service runs. Started with the stream's
 * URL, it stops the stream when destroyed; each change of state is posted as a
 * RadioServiceMessageEventBus.
 */
class RadioStreamService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_STREAM_URL)
        if (url.isNullOrEmpty()) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Releases the player of an earlier start command first, so a second start switches
        // streams instead of playing two at once.
        releasePlayer()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(url)
                // Playback begins only here, once asynchronous preparation of the network stream
                // finishes; the playing flag stays false until then.
                setOnPreparedListener { player ->
                    player.start()
                    radioPlaying = true
                    EventBus.getDefault().post(RadioServiceMessageEventBus(true))
                }
                // Returning true marks the error as handled; stopping the service routes cleanup
                // through onDestroy, which posts the stopped event.
                setOnErrorListener { _, what, extra ->
                    Timber.w("Radio stream failed: %d/%d", what, extra)
                    stopSelf()
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            // A failure while opening the stream also ends in onDestroy, like any other failure.
            Timber.w(e, "Radio stream could not be opened")
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        releasePlayer()
        // Cleared here rather than in stop, so it stays true until the system actually destroys
        // the service.
        isRunning = false
        EventBus.getDefault().post(RadioServiceMessageEventBus(false))
        super.onDestroy()
    }

    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        radioPlaying = false
    }

    companion object {
        private const val EXTRA_STREAM_URL = "radio_stream_url"

        private var radioPlaying = false
        private var isRunning = false

        fun isRadioPlaying(): Boolean = radioPlaying

        fun isRadioRunning(): Boolean = isRunning

        fun start(context: Context, url: String) {
            // Set before the service is created, so isRadioRunning reports true at once, while
            // isRadioPlaying waits for preparation.
            isRunning = true
            context.startService(Intent(context, RadioStreamService::class.java).putExtra(EXTRA_STREAM_URL, url))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, RadioStreamService::class.java))
        }
    }
}
