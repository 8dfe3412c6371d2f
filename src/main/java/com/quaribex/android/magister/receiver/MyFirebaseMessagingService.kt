package com.quaribex.android.magister.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quaribex.android.magister.R
import com.quaribex.android.magister.ui.getStarted.view.GetStartedActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            handleDataPayload()
        }

        // Only a notification payload that has a body is shown. A message with a title but no
        // body, or with only data, posts nothing.
        remoteMessage.notification?.body?.let { showNotification(it) }
    }

    private fun handleDataPayload() {
        // Data payloads are not handled yet.
    }

    private fun showNotification(messageBody: String) {
        val intent = Intent(this, GetStartedActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The intent is one-shot, so it can be sent only once, and immutable, as Android 12 and
        // later require. Tapping opens GetStartedActivity with the activities above it cleared.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle("Magister")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.app_icon)
            notificationBuilder.color = resources.getColor(R.color.colorMagisterMain)
        } else {
            notificationBuilder.setSmallIcon(R.drawable.app_icon)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android O a notification needs an existing channel. Creating the channel again with
        // the same id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "magister", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the one before it rather than stack.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        sendRegistrationToken(token)
    }

    private fun sendRegistrationToken(token: String?) {
        // The token is not sent to a server yet.
    }
}
