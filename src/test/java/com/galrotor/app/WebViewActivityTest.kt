package com.galrotor.app

import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun start(intent: Intent): String? {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    @Test
    fun launcherOpensHomePageOrGivenLink() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WebViewActivity::class.java.name, launch.component!!.className)
        assertEquals("https://bookmate.example/", start(launch))
        assertEquals("https://example.org/1", start(Intent(launch).putExtra("link", "https://example.org/1")))
    }
}
