/*
 * Posts a system notification that opens NotificationActivity with a list index in the "position"
 * extra. sendNotification first makes sure the channel exists, then builds the notification with a
 * tap PendingIntent, the default sound and auto-cancel. The title's hash serves as both the
 * notification id and the PendingIntent request code. A later notification with the same title
 * therefore replaces the earlier one along with its extra.
 */
package com.galrotor.app.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galrotor.app.R

class Notifier(private val context: Context) {

    private val TAG = "NotifierTAG"
    val channelId = "galrotor_notifications_channel"

    /**
     * Channels exist only from Android O. Repeating the call on every send is harmless, since
     * creating a channel whose id already exists leaves its settings unchanged.
     */
    private fun createNotificationChannel() {
        Log.i(TAG, "notify channel create")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel =
                NotificationChannel(channelId, "GalroTor Chanel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(true)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)

        }
    }

    fun sendNotification(title: String, content: String, position: Int) {
        createNotificationChannel()
        Log.i(TAG, "sendNotification create")
        NotificationManagerCompat.from(context).notify(title.hashCode(), notification(title, content, position))
    }

    private fun notification(title: String, content: String, position: Int): Notification {
        val intent = Intent(context, NotificationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("position", position)
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, title.hashCode(), intent, pendingIntentFlag)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Below Android O the channel id is ignored, and priority and sound come from the builder
        // settings instead.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title).setContentText(content).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent).setSound(soundUri).setAutoCancel(true)
            .build()
    }

}
