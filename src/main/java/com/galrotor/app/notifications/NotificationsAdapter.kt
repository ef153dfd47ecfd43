/*
 * Binds each NotificationModel to a notification_item row, showing a Glide-loaded image, the
 * title, a date in the Persian calendar, and a gray or white background by read state. Rows index
 * the displayed list. A click finds the same item in storedList and passes that index as the
 * "position" extra to NotificationActivity. The context field is set from the parent in
 * onCreateViewHolder and is used for drawables and for starting the activity.
 */
package com.galrotor.app.notifications

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galrotor.app.R
import com.galrotor.app.data.models.NotificationModel
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class NotificationsAdapter(
    private var notificationList: ArrayList<NotificationModel>,
    private val storedList: List<NotificationModel>
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    /**
     * This is null until a view holder is created. Binding only happens on created holders, so it
     * is set by the time any row is bound.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.notification_item, parent, false)
        context = parent.context
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        loadImage(notificationList[position].img, holder.notifyImg)
        holder.notifyTitle.text = notificationList[position].title

        // create_at is stored in seconds
        var timeInMillis = notificationList[position].create_at + "000"
        // For example, "1700000000" becomes "1700000000000" and is read as milliseconds. A
        // non-numeric value makes toLong throw.
        val persianDate: PersianDate = PersianDate(timeInMillis.toLong())
        val persianDateFormat = PersianDateFormat("Y/m/d")
        val faDate = persianDateFormat.format(persianDate)
        holder.notifyDate.text = faDate

        // Only read == 1 counts as read, and any other value gets the white background.
        if (notificationList[position].read == 1) {
            val drawable =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.color.colorGray
                    )
                }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                holder.mainLayout.setBackgroundDrawable(drawable)
            } else {
                holder.mainLayout.background = drawable
            }
        } else {
            // a recycled row may still show a read item's gray
            holder.mainLayout.setBackgroundResource(R.color.white)
        }

        holder.mainLayout.setOnClickListener {
            val intent = Intent(context, NotificationActivity::class.java)
            // indexOf matches by equals and returns the first stored entry equal to this item, or
            // -1 if none matches.
            intent.putExtra("position", storedList.indexOf(notificationList[position]))
            context?.startActivity(intent)
        }

    }

    override fun getItemCount(): Int = notificationList.size

    private fun loadImage(url: String?, imageView: ImageView) {
        // Once loaded, the image fades in over 280 ms.
        Glide.with(imageView.context).load(url).transition(DrawableTransitionOptions.withCrossFade(280))
            .into(imageView)
    }

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val notifyTitle: TextView = itemView.findViewById(R.id.notifyTitle)
        val notifyImg: ImageView = itemView.findViewById(R.id.notifyImg)
        val notifyDate: TextView = itemView.findViewById(R.id.notifyDate)
        val mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)
    }

}
