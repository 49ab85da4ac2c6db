/*
 * Builds one notification from the constructor's title, text, icon and tap intent, registers the
 * channel it posts to, and posts it or a replacement on demand. Construction sets up the builder
 * and then registers the channel, so the shared builder is ready before any public call.
 * showNotification posts that builder under an id the caller chooses. updateNotification builds a
 * fresh notification without a tap intent and posts it under an id, replacing whatever already
 * holds that id. Both posting paths use CHANNEL_ID and return silently when POST_NOTIFICATIONS is
 * not granted.
 */
package ae.raldara.app.util

import ae.raldara.app.R
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationManagement(
    private val mContext: Context,
    private val title: String? = null,
    private val description: String? = null,
    private val icon: Int? = null,
    private val pendingIntent: PendingIntent? = null
) {

    companion object {
        /**
         * Both builders and the channel use this id, so every notification here goes to the one
         * channel registered in createNotificationChannel.
         */
        const val CHANNEL_ID = "Notification"
    }

    lateinit var builder:NotificationCompat.Builder

    init {
        initNotification()
        createNotificationChannel()
    }

    private fun initNotification() {
        // The priority only applies below API 26; from there the channel's importance decides.
        builder = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(icon ?: R.drawable.applogo)
            .setContentTitle(title ?: "Untitled")
            .setContentText(description ?: "------")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
    }


    private fun createNotificationChannel() {
        // Channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "ANY_NAME"
            val description = "ANY_DESCRIPTION"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.setDescription(description)
            // Register the channel with the system.
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Each construction registers the same id again, and the existing channel keeps its
            // importance.
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showNotification(notificationId: Int) {

        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(mContext)

        // Without the permission nothing is posted, and the caller gets no signal that it was
        // skipped.
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
           return
        }

        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * This ignores the constructor's values and intent. setOnlyAlertOnce stops a re-post under a
     * live id from alerting again.
     */
    fun updateNotification(notificationId: Int, title: String, description: String) {
        val notification = NotificationCompat.Builder(mContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOnlyAlertOnce(true)
            .build()

        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(mContext)

        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(notificationId, notification)
    }

}
