/*
 * Enumerates four request states: success, loading, and two separate error kinds.
 */
package com.galrotor.app.data.remote

enum class Status {
    SUCCESS,
    ERROR,
    REQUEST_ERROR,
    LOADING;
}
