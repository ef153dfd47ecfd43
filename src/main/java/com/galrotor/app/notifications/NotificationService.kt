/*
 * Runs as a foreground service whose worker thread wakes every 30 minutes. Each time, it rereads
 * the stored notification list and posts, through Notifier, the next entry whose send and read
 * flags are both 0. The position field carries the scan index from one cycle to the next, so
 * entries before it are not examined again. onStartCommand creates the channel, starts the worker
 * once and shows a fixed welcome notification. onDestroy ends the worker.
 */
package com.galrotor.app.notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrotor.app.R
import com.galrotor.app.WebViewActivity
import com.galrotor.app.data.models.NotificationModel

class NotificationService : Service() {
    private val TAG: String = "NotificationServiceTAG"
    private lateinit var notificationManager: NotificationManager
    /**
     * Index of the next entry to examine; it only grows. Once it reaches the list size, later
     * cycles post nothing until the list grows past it.
     */
    private var position = 0
    private var worker: Thread? = null
    /**
     * Volatile so that the worker thread sees the value that onDestroy sets.
     */
    @Volatile private var stopped = false
    private val delayMillis = 1000 * 60 * 30

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = this
        // Notification channels exist only from Android O on. The foreground notification built
        // below uses this channel id, so the channel is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i(TAG, "CHANNELID is " + "Foreground Service ID")
            val channel = NotificationChannel(
                "Foreground Service ID",
                "BookMate Chanel",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // One thread per service, started by the first onStartCommand; it ends when the service is
        // destroyed.
        if (worker == null) worker = Thread{
            while (!stopped){
                try {
                    Log.e(TAG,"Service is running...")
                    // The list is reread each cycle so that flags saved by NotificationActivity
                    // and sendNotification are seen.
                    val sp = getSharedPreferences("shared preferences", MODE_PRIVATE)
                    val gson = Gson()
                    val notificationListString = sp.getString("notificatins", "[]")
                    val notificationListType=object :TypeToken<ArrayList<NotificationModel>>(){}.type
                    val notificationList: ArrayList<NotificationModel> = gson.fromJson(notificationListString,notificationListType)
                    if (notificationList.size>0&&position<notificationList.size&&position>=0){
                        // Fast path: the entry at position is still unposted and unread, so it is
                        // sent and position moves past it.
                        if (notificationList[position].send==0&&notificationList[position].read==0){
                            Log.i(TAG,"position sended is $position")
                            sendNotification(notificationList,position)
                            position++
                        }else{
                            // scan forward for the next notification that is neither sent nor read
                            var pos=position
                            // Example: size 4, position 1, entries 1 and 2 already sent, entry 3
                            // eligible. Entry 2 is skipped and position becomes 3; then entry 3 is
                            // sent and position ends at 4.
                            pos++
                            val size =notificationList.size
                            if (pos<size){
                                do{
                                    val notify=notificationList[pos]
                                    pos++
                                    position=pos
                                    if (notify.send==0&&notify.read==0){
                                        Log.i(TAG,"position sended is ${pos-1}")
                                        Log.e(TAG,"position exsits is ${pos-1}")
                                        // pos has already been advanced, so pos-1 is the index of
                                        // the entry just checked.
                                        sendNotification(notificationList,pos-1)
                                        break
                                    }
                                }while (pos!=size)
                            }
                        }
                    }else{
                        Log.e(TAG,"position not exsits is $position")
                    }
                    // 1000 * 60 * 30 = 1,800,000 ms. An interrupt from onDestroy ends this sleep
                    // with InterruptedException; the catch absorbs it, and the while test, now
                    // seeing stopped, ends the thread.
                    Thread.sleep(delayMillis.toLong())
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.e(TAG,"Service Error is: ${e.message}")
                }
            }

        }.apply { start() }
        val notificationIntent =
            Intent(context, WebViewActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notification = NotificationCompat.Builder(context, "Foreground Service ID")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("خوش آمدید")
            .setContentText("به اپلیکیشن BookMate خوش آمدید")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setSound(soundUri).setAutoCancel(true).build()
        notification.flags = Notification.FLAG_AUTO_CANCEL
        // Puts the service in the foreground with notification id 1001. This runs on every start
        // command, while the worker starts only once.
        startForeground(1001, notification)
        return super.onStartCommand(notificationIntent, flags, startId)
    }

    /**
     * stopped is set before the interrupt, so the worker, once woken from its sleep, leaves its
     * loop instead of starting another cycle.
     */
    override fun onDestroy() {
        stopped = true
        worker?.interrupt()
        super.onDestroy()
    }

    /**
     * Posts the entry at position through Notifier with its title and description, then saves send
     * = 1 for that index.
     */
    private fun sendNotification( notificationList: ArrayList<NotificationModel>,position:Int) {
        // The send flag is set here and on the list read again just before saving, so the next
        // read of the preferences skips this item and a read flag saved meanwhile is kept.
        notificationList[position].send=1
        val title=notificationList[position].title
        val description=notificationList[position].description
        val notifier = Notifier(this.baseContext)
        notifier.sendNotification(title,description,position)
        val sp=getSharedPreferences("shared preferences", Context.MODE_PRIVATE)
        val edit=sp.edit()
        val gson=Gson()
        val storedList: ArrayList<NotificationModel> = gson.fromJson(sp.getString("notificatins", "[]"),
            object :TypeToken<ArrayList<NotificationModel>>(){}.type)
        // Using the same position in the reread list relies on its order matching the list the
        // worker read.
        storedList[position].send=1
        edit.putString("notificatins",gson.toJson(storedList))
        edit.apply()
        Log.e(TAG,"$title is sended.")
    }
}
