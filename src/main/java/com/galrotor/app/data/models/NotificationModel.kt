/*
 * One notification entry; the send and read flags start at 0 and are later set to 1.
 */
package com.galrotor.app.data.models

class NotificationModel(
    var id:Long,
    var title: String,
    var description: String,
    var img: String,
    var link: String,
    var create_at: String,
    var send:Int=0,
    var read:Int=0
    )
