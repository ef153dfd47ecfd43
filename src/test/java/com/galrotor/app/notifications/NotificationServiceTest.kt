/*
 * Checks NotificationService and Notifier under Robolectric. Starting the service shows a
 * foreground notification and, on a worker thread, posts the first stored entry whose send is 0
 * and marks it sent. The tests poll the store or the thread list against deadlines because that
 * work runs off the test thread.
 */
package com.galrotor.app.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.galrotor.app.Store
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    @Test
    fun servicePostsFirstUnsentNotificationAndMarksItSent() {
        Store.save(Store.notification(1, "1700000000"), Store.notification(2, "1700100000"))
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildService(NotificationService::class.java, Intent(app, NotificationService::class.java))
        val service = controller.create().startCommand(0, 1).get()
        val foreground = shadowOf(service).lastForegroundNotification
        // The foreground notification's title is checked against a fixed string, and the posted
        // entry must be a different notification.
        assertEquals("خوش آمدید", foreground.extras.getString(Notification.EXTRA_TITLE))

        val deadline = System.currentTimeMillis() + 10_000
        // Waits for the worker to set send on entry 1. Entry 2 must still be 0 at that point.
        while (Store.load()[0].send == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(1, 0), Store.load().map { it.send })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it !== foreground }
        assertEquals("title 1", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("description 1", posted.extras.getString(Notification.EXTRA_TEXT))
        // The tap opens NotificationActivity at stored index 0, the index that the detail screen
        // reads from "position".
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        assertEquals(0, tap.getIntExtra("position", -1))
        controller.destroy()
    }

    /**
     * Counts threads started during the test that are alive and have a frame in
     * NotificationService or in a class nested in it, since those class names start with its name.
     */
    private fun workers(before: Set<Thread>) = Thread.getAllStackTraces().filter { (thread, stack) ->
        thread !in before && thread.isAlive && stack.any { it.className.startsWith(NotificationService::class.java.name) }
    }.keys

    @Test
    fun repeatedAndIntentlessStartsRunOneWorkerThatEndsOnDestroy() {
        val before = Thread.getAllStackTraces().keys
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildService(NotificationService::class.java, Intent(app, NotificationService::class.java))
            .create().startCommand(0, 1).startCommand(0, 2)
        (controller.get() as Service).onStartCommand(null, Service.START_FLAG_REDELIVERY, 3)
        Thread.sleep(200)
        assertEquals(1, workers(before).size)

        // After destroy, the worker must end within five seconds.
        controller.destroy()
        val deadline = System.currentTimeMillis() + 5_000
        while (workers(before).isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(0, workers(before).size)
    }

    @Test
    fun repostedTitleOpensItsNewPosition() {
        val app = RuntimeEnvironment.getApplication()
        Notifier(app).sendNotification("title", "first", 0)
        Notifier(app).sendNotification("title", "second", 1)
        // Two posts with the same title leave a single notification, and its tap carries the
        // second position, 1.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(1, shadowOf(posted.contentIntent).savedIntent.getIntExtra("position", -1))
    }
}
