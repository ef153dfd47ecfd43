/*
 * Checks the notifications list, the detail screen and the links between them, all driven by what
 * Store puts in shared preferences. Each test sets the default time zone to Asia/Tehran and
 * restores it afterwards, because the shown dates depend on which day each create_at falls in.
 * Rows come from building NotificationsActivity and reading the RecyclerView's children. A detail
 * screen is built from the intent that a click starts.
 */
package com.galrotor.app.notifications

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrotor.app.R
import com.galrotor.app.Store
import com.galrotor.app.WebViewActivity
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun tehran() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    private fun list(): RecyclerView =
        Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
            .findViewById(R.id.notificationsView)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsStoredNotificationsNewestFirstAndReadOnesGray() {
        // The entries are stored oldest first with entry 1 read. The rows come out newest first,
        // and only the read row has the colorGray background.
        Store.save(Store.notification(1, "1700000000", read = 1), Store.notification(2, "1700100000"))
        val rows = list()
        assertEquals(2, rows.childCount)
        assertEquals("title 2", text(rows.getChildAt(0), R.id.notifyTitle))
        assertEquals("1402/08/25", text(rows.getChildAt(0), R.id.notifyDate))
        assertEquals("title 1", text(rows.getChildAt(1), R.id.notifyTitle))
        assertEquals("1402/08/24", text(rows.getChildAt(1), R.id.notifyDate))
        val gray = RuntimeEnvironment.getApplication().getColor(R.color.colorGray)
        val read = rows.getChildAt(1).findViewById<View>(R.id.mainLayout).background
        assertEquals(gray, (read as ColorDrawable).color)

        val recycled = rows.getChildViewHolder(rows.getChildAt(1)) as NotificationsAdapter.NotificationViewHolder
        (rows.adapter as NotificationsAdapter).onBindViewHolder(recycled, 0)
        val white = RuntimeEnvironment.getApplication().getColor(R.color.white)
        assertEquals(white, (recycled.mainLayout.background as ColorDrawable).color)
    }

    @Test
    fun emptyStoreShowsNoRow() {
        assertEquals(0, list().childCount)
    }

    @Test
    fun tappedRowOpensAndMarksReadTheNotificationItShows() {
        Store.save(Store.notification(1, "1700000000"), Store.notification(2, "1700100000"))
        val rows = list()
        // The first row shows entry 2, the second one stored. After the tap, the read flag is set
        // at stored index 1, not at row 0.
        rows.getChildAt(0).findViewById<View>(R.id.mainLayout).performClick()
        val open = shadowOf(rows.context as Activity).nextStartedActivity
        val detail = Robolectric.buildActivity(NotificationActivity::class.java, open).setup().get()
        assertEquals("title 2", text(detail.window.decorView, R.id.txtTitle))
        assertEquals(listOf(0, 1), Store.load().map { it.read })
    }

    @Test
    fun detailShowsNotificationMarksItReadAndNavigates() {
        Store.save(Store.notification(1, "1700000000"))
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java)
        // The position indexes the stored list, so 0 is entry 1.
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, intent.putExtra("position", 0))
            .setup().get()
        val root = activity.window.decorView
        assertEquals("title 1", text(root, R.id.txtTitle))
        assertEquals("description 1", text(root, R.id.txtDescription))
        assertEquals("1402/08/24", text(root, R.id.txtDate))
        assertEquals(1, Store.load()[0].read)

        // The link button opens WebViewActivity with the entry's link as the "link" extra, and the
        // back button starts NotificationsActivity.
        root.findViewById<View>(R.id.btnLink).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, link.component!!.className)
        assertEquals("https://example.org/1", link.getStringExtra("link"))
        root.findViewById<View>(R.id.imgBack).performClick()
        assertEquals(NotificationsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
