/*
 * Runs WebViewActivity against a local HTTP server whose answers come from a temp JSON file,
 * checking which page it loads and how fetched notifications merge into the store. Each test gets
 * a fresh server on a free port, with api.base.url pointing at it and ANDROID_ID set to
 * "device-1". serve rewrites the file, which the server reads on each request, so a test can
 * change the answers between starts.
 */
package com.galrotor.app

import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import com.galrotor.app.data.models.NotificationModel
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.ServerSocket
import notificationserver.NotificationServer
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
class WebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val data = File.createTempFile("notifications", ".json")
    private lateinit var server: HttpServer

    private fun serve(vararg notifications: NotificationModel) = data.writeText(Gson().toJson(notifications))

    @Before
    fun startServer() {
        serve()
        // Port 0 lets the system pick a free port, which server.address.port then reports.
        server = NotificationServer.start(0, data.toPath())
        System.setProperty("api.base.url", "http://127.0.0.1:${server.address.port}/api/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("api.base.url")
        data.delete()
    }

    /** Starts the launcher activity and waits for its fetch to end, which starts the service. */
    private fun start(intent: Intent): String? {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        var service: Intent? = null
        while (service == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // nextStartedService removes the intent it returns, so a later start waits for its own
            // service start instead of seeing this one.
            service = shadowOf(app).nextStartedService
        }
        assertEquals("com.galrotor.app.notifications.NotificationService", service!!.component!!.className)
        return shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launcherOpensHomePageOrGivenLink() {
        assertEquals(WebViewActivity::class.java.name, launcher().component!!.className)
        // With no link extra, the page is the base URL with its api/ suffix removed.
        assertEquals("http://127.0.0.1:${server.address.port}/", start(launcher()))
        assertEquals("https://example.org/1", start(Intent(launcher()).putExtra("link", "https://example.org/1")))
    }

    @Test
    fun startStoresOnlyNewNotificationsAndKeepsFlags() {
        val first = Store.notification(1, "1700000000")
        val second = Store.notification(2, "1700100000")
        // The entries are served newest first, yet they are stored as 1 then 2, because the answer
        // is sorted oldest first and appended in that order.
        serve(second, first)
        start(launcher())
        assertEquals(listOf(1L, 2L), Store.load().map { it.id })

        Store.save(Store.notification(1, "1700000000", read = 1), second)
        // The store's last entry is 2, so only entry 3 is newer than the date sent and gets
        // appended. Entry 1 keeps read = 1 from the store, not 0 from the server.
        serve(first, second, Store.notification(3, "1700200000"))
        start(launcher())
        assertEquals(listOf(1L, 2L, 3L), Store.load().map { it.id })
        assertEquals(1, Store.load()[0].read)
    }

    @Test
    fun failedOrRefusedFetchKeepsStore() {
        Store.save(Store.notification(1, "1700000000"))
        serve(Store.notification(2, "1700100000"))
        // Without an ANDROID_ID no device is sent, the answer's status is error, and the store
        // stays as it was.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        start(launcher())
        assertEquals(listOf(1L), Store.load().map { it.id })

        // Binding to port 0 and closing at once leaves a port with no listener, so the request
        // fails and onFailure runs.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("api.base.url", "http://127.0.0.1:$closed/api/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        start(launcher())
        assertEquals(listOf(1L), Store.load().map { it.id })
    }
}
