package com.MellaVan.models

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseInstanceIdService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        // Logs only that a token arrived, never the token value.
        Log.d(TAG, "Refreshed token received")
    }

    val TAG = "PushNotifService"
    lateinit var name: String
}
