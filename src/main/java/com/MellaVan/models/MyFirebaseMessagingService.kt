/*
 * Turns incoming push messages that carry a notification payload into a system notification that
 * opens MainActivity when tapped. onMessageReceived filters the message and passes its title and
 * body to showNotification, which builds the tap intent, the notification and its channel, then
 * posts it under a fixed id.
 */
package com.MellaVan.models

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.MellaVan.MainActivity
import com.MellaVan.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The builder and the channel created in showNotification both use this id, and the notification
 * appears on that channel only when the two match.
 */
const val channelId = "notif_channnel"
const val channelName = "com.Mellavan"

open class MyFirebaseMessagingService: FirebaseMessagingService() {

    open val TAG = "FirebaseMessagingService"

    // MESSAGING_EVENT reaches only one of the two services declared for it, so both take messages
    // and tokens (MyFirebaseInstanceIdService extends this one).
    override fun onNewToken(token: String) { Log.d(TAG, "Refreshed token received") }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Dikirim dari: " + remoteMessage.from)
        // Data-only messages have no notification part, so they are logged but never shown.
        if(remoteMessage.notification != null){
            showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
        }
    }

    private fun showNotification(title: String?, body: String?)
    {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT makes this PendingIntent usable once, and
        // FLAG_IMMUTABLE stops the receiver from altering the intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        // This runs for every notification, and creating a channel whose id already exists leaves
        // that channel's importance unchanged.
        notificationManager.createNotificationChannel(channel)
        // The id is always 0, so each new notification replaces the one still shown.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
