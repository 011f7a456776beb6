/*
 * Overrides the parent's log tag and logs a fixed message whenever a new token arrives.
 */
package com.MellaVan.models

import android.util.Log

class MyFirebaseInstanceIdService : MyFirebaseMessagingService() {
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token received")
    }

    override val TAG = "PushNotifService"
    lateinit var name: String
}
