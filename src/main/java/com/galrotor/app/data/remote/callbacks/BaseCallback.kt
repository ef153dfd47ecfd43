/*
 * Base class of server responses; a response counts as successful only when its status string is
 * exactly "ok".
 */
package com.galrotor.app.data.remote.callbacks

open class BaseCallback {
    val status = ""
    val isSuccess: Boolean
        get() = "ok" == status
}
