// Stand-in for com.google.firebase.messaging.FirebaseMessagingService and RemoteMessage (Firebase
// Cloud Messaging, see FirebaseMessaging.kt): a push is delivered by starting the app's subclass of
// this service with the message's fields as string extras, as the real service receives them.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { onMessageReceived(RemoteMessage(it)) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

/**
 * A push: its data, and the notification's title and body when it has one (extras
 * `gcm.notification.title` and `gcm.notification.body`).
 */
class RemoteMessage(private val extras: Bundle) {

    val data: Map<String, String>
        get() = extras.keySet().filterNot { it.startsWith("gcm.") }
            .associateWith { extras.getString(it).orEmpty() }

    val notification: Notification?
        get() = if (extras.containsKey("gcm.notification.title") || extras.containsKey("gcm.notification.body"))
            Notification(extras.getString("gcm.notification.title"), extras.getString("gcm.notification.body"))
        else null

    class Notification(val title: String?, val body: String?)
}
