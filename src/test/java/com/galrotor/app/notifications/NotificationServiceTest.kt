package com.galrotor.app.notifications

import android.app.Notification
import android.app.NotificationManager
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
        val service = Robolectric.buildService(NotificationService::class.java, Intent(app, NotificationService::class.java))
            .create().startCommand(0, 1).get()
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("خوش آمدید", foreground.extras.getString(Notification.EXTRA_TITLE))

        val deadline = System.currentTimeMillis() + 10_000
        while (Store.load()[0].send == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf(1, 0), Store.load().map { it.send })
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it !== foreground }
        assertEquals("title 1", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("description 1", posted.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationActivity::class.java.name, tap.component!!.className)
        assertEquals(0, tap.getIntExtra("position", -1))
    }
}
