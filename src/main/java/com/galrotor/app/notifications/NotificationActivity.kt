/*
 * Shows the details of one notification from the list saved in shared preferences under
 * "notificatins", using the position extra as its index. It fills in the title, the description, a
 * Persian-calendar date and a Glide-loaded image. It then sets the entry's read flag and writes
 * the whole list back, and the background service checks that flag before posting. The link button
 * passes the entry's link to WebViewActivity under the "link" extra.
 */
package com.galrotor.app.notifications

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrotor.app.WebViewActivity
import com.galrotor.app.data.models.NotificationModel
import com.galrotor.app.databinding.ActivityNotificationBinding
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class NotificationActivity : AppCompatActivity() {
    private val TAG = "NotificationActivityTAG"
    private lateinit var binding: ActivityNotificationBinding
    lateinit var fullscreenView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sp = getSharedPreferences("shared preferences", MODE_PRIVATE)
        val gson = Gson()
        // When the key is absent the default "[]" is used, which parses to an empty list.
        val notificationListString = sp.getString("notificatins", "[]")
        val notificationListType=object :TypeToken<ArrayList<NotificationModel>>(){}.type
        val notifyList: ArrayList<NotificationModel> = gson.fromJson(notificationListString,notificationListType)
        // Position is an index into the stored list, as Notifier and the list screen both send it;
        // the stored list is only ever appended to.
        val position = intent.getIntExtra("position", 0)
        binding.layoutToolbar.txtToolbarTitle.text="جزئیات اطلاعیه"
        binding.txtTitle.text = notifyList[position].title
        binding.txtDescription.text = notifyList[position].description
        // create_at holds seconds as text, and appending "000" turns it into milliseconds for
        // PersianDate, so "1700000000" becomes 1700000000000.
        val timestamp=(notifyList[position].create_at + "000").toLong()
        val date = PersianDate(timestamp)
        val dateFormatter = PersianDateFormat("Y/m/d")
        binding.txtDate.text = dateFormatter.format(date)
        loadImage(notifyList[position].img,binding.imgNotify)
        // Marking the entry read and saving it keeps NotificationService from posting it later,
        // because the service posts only entries whose send and read flags are both 0.
        notifyList[position].read =1
        sp.edit().apply {
            putString("notificatins", gson.toJson(notifyList))
            apply()
        }
        binding.btnLink.setOnClickListener {
            Log.i(TAG, "button click 1")
            // The link is read at click time from the list loaded in onCreate.
            val urlLink = notifyList[position].link
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("link", urlLink)
            startActivity(intent)
        }

        binding.layoutToolbar.imgBack.setOnClickListener {
            Log.i(TAG, "back click")
            // Returns to the list screen below, started afresh, or starts one when there is none.
            startActivity(Intent(this,NotificationsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

    }

    /**
     * Loads the image at the given URL into the view with a 280 ms cross-fade.
     */
    private fun loadImage(url: String, imageView: ImageView) {
        Glide.with(imageView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(280))
            .into(imageView)
    }




}
