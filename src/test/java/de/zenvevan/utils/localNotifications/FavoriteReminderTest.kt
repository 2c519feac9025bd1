/*
 * Checks that favouriting an activity queues a WorkManager reminder which, when due, posts a
 * notification naming the activity. The test installs a WorkManagerImpl whose clock reads the
 * local variable now, and favourites the activity from its details toolbar. It then sets now to
 * the reminder's scheduled time, idles the main looper past its initial delay and waits for the
 * notification before clearing the delegate.
 */
package de.zenvevan.utils.localNotifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import de.zenvevan.AppTest
import de.zenvevan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FavoriteReminderTest : AppTest() {

    @Test
    fun favouritingAnActivityEnqueuesAReminderThatPostsWhenItsTimeHasCome() {
        val app = RuntimeEnvironment.getApplication()
        // Android names the app's process after the package; Robolectric leaves the name unset.
        app.applicationInfo.processName = app.packageName
        // work-testing is not served for this WorkManager version: WorkManager runs with the app's
        // configuration and a clock the test moves on.
        var now = System.currentTimeMillis()
        val configuration = (app as Configuration.Provider).workManagerConfiguration
        // setDelegate makes WorkManager.getInstance return this instance, which is built on the
        // app's own configuration with only the clock replaced.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder(configuration).setClock { now }.build()))
        val main = mainNavigation()
        select(main, "Activities")
        idleUntil { texts(main).contains("Harbour tour") }
        tap(main.window.decorView, "Harbour tour")
        idleUntil { texts(main).contains("Booking") }
        // The favourite action is looked up on any Toolbar in the view tree whose menu holds it,
        // and it is triggered through that menu as a tap would trigger it.
        val toolbar = find(main.window.decorView) { it is Toolbar && it.menu.findItem(R.id.action_favorite) != null } as Toolbar
        toolbar.menu.performIdentifierAction(R.id.action_favorite, 0)

        // single() expects exactly one enqueued work tagged with the worker's class name.
        val reminder = WorkManager.getInstance(app).getWorkInfosByTag(LocalNotificationWorker::class.java.name).get().single { it.state == WorkInfo.State.ENQUEUED }
        // The clock jumps to the scheduled time so that the work counts as due.
        now = reminder.nextScheduleTimeMillis
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(reminder.initialDelayMillis))
        val manager = app.getSystemService(NotificationManager::class.java)
        idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        WorkManagerImpl.setDelegate(null)

        val notification = shadowOf(manager).allNotifications.single()
        assertNotNull(manager.getNotificationChannel(notification.channelId))
        assertEquals("Harbour tour", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your favourite activity starts in 15 minutes.", notification.extras.getString(Notification.EXTRA_TEXT))
    }
}
