/*
 * Declares one Retrofit GET to index.php that returns NotificationsCallback. Token, device and
 * date go as query parameters, and Retrofit leaves out any that is null.
 */
package com.galrotor.app.data.remote

import com.galrotor.app.data.remote.callbacks.NotificationsCallback
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {
    @GET("index.php")
    fun notifications(
        @Query("token") token: String?,
        @Query("device") device: String?,
        @Query("date") date: String?,
    ): Call<NotificationsCallback>
}
