/*
 * Server response that carries the notification list under data and inherits the status check from
 * BaseCallback.
 */
package com.galrotor.app.data.remote.callbacks

import com.galrotor.app.data.models.NotificationModel

data class NotificationsCallback(
    val data:ArrayList<NotificationModel>
):BaseCallback()
