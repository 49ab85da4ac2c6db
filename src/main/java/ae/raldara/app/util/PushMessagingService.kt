package ae.raldara.app.util

import ae.raldara.app.MainActivity
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the pushes the messaging library delivers and shows each through NotificationManagement.
 * Tapping it starts MainActivity with the push's "nav" route as the extra Splash navigates to.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val notificationId = System.currentTimeMillis().toInt()
        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        message.data["nav"]?.let { intent.putExtra("nav", it) }
        // Each notification keeps its own intent: the request code is the notification's id.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        NotificationManagement(this, message.notification?.title, message.notification?.body, pendingIntent = pendingIntent)
            .showNotification(notificationId)
    }
}
