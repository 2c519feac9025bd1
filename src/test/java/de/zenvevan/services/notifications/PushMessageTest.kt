/*
 * Checks that a push message with a payload and an alert ends as one posted notification whose tap
 * opens the activity's details in the main navigation. The service registered for Firebase
 * messaging events is found through the package manager, built with Robolectric and handed the
 * message through onMessageReceived directly. The test then reads the notification from the
 * NotificationManager shadow and launches its saved tap intent as BaseNavigationActivity.
 */
package de.zenvevan.services.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.zenvevan.AppTest
import de.zenvevan.R
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest : AppTest() {

    @Test
    fun aPushMessageWithAPayloadPostsANotificationWhoseTapOpensItsTabAndChild() {
        mainNavigation()
        val app = RuntimeEnvironment.getApplication()
        // Firebase hands messages to the service the manifest registers for MESSAGING_EVENT.
        val registered = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(registered!!.serviceInfo.name) as Class<out FirebaseMessagingService>
        Robolectric.buildService(type).create().get().onMessageReceived(
            RemoteMessage.Builder("sender")
                .addData("payload", """{"id": "101", "base_id": "harbour-tour", "section": "activities", "type": "activity"}""")
                .addData("alert", "The harbour tour starts soon")
                .build()
        )

        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        // A channel that was never created gives null here, so this checks that the notification's
        // channel exists.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        assertEquals("The harbour tour starts soon", notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent inside the content PendingIntent, so launching it plays the
        // user's tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val main = launch(tap, BaseNavigationActivity::class.java)
        // The activities tab opens and shows the activity's details over its list.
        idleUntil { texts(main).contains("Booking") }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content_frame) is ActivityDetailsFragment)
        assertTrue(texts(main).containsAll(listOf("Harbour tour", "Booking")))
    }
}
