/*
 * Shows a web page and, on creation, fetches the notifications newer than the newest stored one.
 * It merges them into the JSON list kept in shared preferences, then starts NotificationService
 * whether or not the fetch worked. The page is the "link" extra or, when there is none, the API
 * base URL without its "api/" suffix. The stored list is read again inside the callback, so the
 * merge works on whatever is stored when the answer arrives.
 */
package com.galrotor.app

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galrotor.app.data.models.NotificationModel
import com.galrotor.app.data.remote.RetrofitAdapter
import com.galrotor.app.data.remote.callbacks.NotificationsCallback
import com.galrotor.app.databinding.ActivityWebViewBinding
import com.galrotor.app.notifications.NotificationService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewActivity : AppCompatActivity() {
    private val TAG = "WebViewActivityTAG"
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra("link") ?: RetrofitAdapter.BASE_URL.removeSuffix("api/"))
        fetchNotifications()
    }

    /** Appends the server's new notifications to the stored list, then starts the service that posts them. */
    private fun fetchNotifications() {
        // This is the same file and "notificatins" key that Store in the tests uses, and both
        // names must match exactly for the two to see one list.
        val sp = getSharedPreferences("shared preferences", MODE_PRIVATE)
        val gson = Gson()
        val notificationListType = object : TypeToken<ArrayList<NotificationModel>>() {}.type
        // The list is read anew on each call, and an absent entry parses from "[]" to an empty
        // list.
        fun storedList(): ArrayList<NotificationModel> =
            gson.fromJson(sp.getString("notificatins", "[]"), notificationListType)
        val device = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // The date sent is the create_at of the last stored entry, or null on an empty store,
        // which asks for everything. For example, with entries stored at 1700000000 and
        // 1700100000, it asks for those after 1700100000.
        RetrofitAdapter.provideApiService().notifications(null, device, storedList().lastOrNull()?.create_at)
            .enqueue(object : Callback<NotificationsCallback> {
                override fun onResponse(call: Call<NotificationsCallback>, response: Response<NotificationsCallback>) {
                    val answer = response.body()
                    if (answer != null && answer.isSuccess) {
                        val notificationList = storedList()
                        val ids = notificationList.map { it.id }
                        // Stored entries are kept as they are, so their read and send fields
                        // survive. Only answer entries whose id is not yet stored are appended, in
                        // the order the server sends them.
                        notificationList.addAll(answer.data.filter { it.id !in ids })
                        sp.edit().putString("notificatins", gson.toJson(notificationList)).apply()
                    } else {
                        // answer is null when the body is missing or could not be parsed, for
                        // example on a non-2xx code, and the store is then left untouched.
                        Log.e(TAG, "notifications answer ${response.code()}: ${answer?.status}")
                    }
                    // This call appears in both branches and in onFailure, so the service starts
                    // once the fetch has ended in any way. The tests wait on that start.
                    startNotificationService()
                }

                override fun onFailure(call: Call<NotificationsCallback>, t: Throwable) {
                    Log.e(TAG, "notifications failed: ${t.message}")
                    startNotificationService()
                }
            })
    }

    private fun startNotificationService() {
        // startForegroundService obliges NotificationService to call startForeground soon after it
        // starts. The service test checks for that foreground notification.
        ContextCompat.startForegroundService(this, Intent(this, NotificationService::class.java))
    }
}
