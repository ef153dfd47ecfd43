/*
 * Gives tests direct access to the JSON list under the "notificatins" key of the "shared
 * preferences" file, the same file and key that WebViewActivity reads and writes.
 */
package com.galrotor.app

import android.content.Context
import com.galrotor.app.data.models.NotificationModel
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment

/** The notifications list that the screens and the service share, as the tests set and read it. */
object Store {
    private fun preferences() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("shared preferences", Context.MODE_PRIVATE)

    fun save(vararg notifications: NotificationModel) {
        // Replaces the whole list, and commit writes it at once, so an activity started next sees
        // it.
        preferences().edit().putString("notificatins", Gson().toJson(notifications)).commit()
    }

    fun load(): List<NotificationModel> = Gson().fromJson(
        preferences().getString("notificatins", "[]"), Array<NotificationModel>::class.java
    ).toList()

    fun notification(id: Long, createAt: String, read: Int = 0) = NotificationModel(
        id, "title $id", "description $id", "", "https://example.org/$id", createAt, 0, read
    )
}
