/*
 * Starts the app's launcher activity under Robolectric against the API base given in the
 * api.base.url system property. It then prints what the app shows: the URL the WebView loaded, the
 * service started once the fetch ends, and the titles stored at that point.
 */
package com.galrotor.app

import android.app.Activity
import android.provider.Settings
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Run by the README's start command: starts the manifest's launcher activity under Robolectric,
 * on a device whose ANDROID_ID is "robolectric", and waits for its fetch to start the service.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        requireNotNull(System.getProperty("api.base.url")) { "give -Dapi.base.url, the stand-in server's base URL" }
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        // The intent is taken from the manifest rather than naming WebViewActivity, so it follows
        // whichever activity is the launcher. The !! fails if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        val url = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        println("Started ${activity.javaClass.simpleName}, showing $url")
        // Polls for up to 60 seconds. peek leaves the started service in the queue so the line
        // below can report it, and that line prints null if no service started in time.
        val deadline = System.currentTimeMillis() + 60_000
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        println("Service started: ${shadowOf(app).peekNextStartedService()?.component?.className}")
        println("Stored notifications: ${Store.load().map { it.title }}")
    }
}
