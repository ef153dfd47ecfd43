/*
 * Loads notifications saved as JSON in shared preferences and lists them newest first in a
 * RecyclerView through NotificationsAdapter. The adapter also receives an unsorted copy, because a
 * tapped row is opened by its index in stored order, which matches the "position" extra that
 * Notifier sends. The toolbar back button starts WebViewActivity.
 */
package com.galrotor.app.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrotor.app.R
import com.galrotor.app.WebViewActivity
import com.galrotor.app.data.models.NotificationModel
import com.galrotor.app.databinding.ActivityNotificationsBinding
import java.util.Comparator

class NotificationsActivity : AppCompatActivity() {

    private val TAG = "NotificationsActivityTAG"
    private lateinit var binding: ActivityNotificationsBinding
    lateinit var notificationList: ArrayList<NotificationModel>
    lateinit var notificationsAdapter: NotificationsAdapter
    lateinit var notificationsView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.layoutToolbar.txtToolbarTitle.text = "اطلاعیه ها"

        val sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE)
        val gson = Gson()
        val serializedObject = sharedPreferences.getString("notificatins", "[]")
        // The TypeToken keeps the element type at runtime, so Gson builds NotificationModel
        // objects rather than generic maps. A missing key falls back to "[]" and yields an empty
        // list.
        val typeOfObjectsList = object : TypeToken<ArrayList<NotificationModel>>() {}.type
        notificationList = gson.fromJson(serializedObject, typeOfObjectsList)
        // in stored order, which the "position" extra indexes
        val storedList = ArrayList(notificationList)

        // newest first
        notificationList.sortWith(object : Comparator<NotificationModel> {
            // Swapping second and first gives descending order, and a null create_at becomes ""
            // and sorts last. Because the values are compared as strings, this matches numeric
            // order only while all timestamps have the same number of digits.
            override fun compare(first: NotificationModel?, second: NotificationModel?) =
                (second?.create_at ?: "").compareTo(first?.create_at ?: "")
        }
        )

        notificationsView = findViewById(R.id.notificationsView)
        notificationsAdapter = NotificationsAdapter(notificationList, storedList)
        notificationsView.adapter = notificationsAdapter

        binding.layoutToolbar.imgBack.setOnClickListener {
            Log.i(TAG, "back click")
            startActivity(Intent(this, WebViewActivity::class.java))
        }

    }

}
