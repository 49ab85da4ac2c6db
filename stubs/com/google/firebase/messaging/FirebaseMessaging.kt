// Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging): the real one gets its device
// token from Google's servers, which can't be reached here. This one hands out a token made once and
// kept on the device; pushes reach the app through FirebaseMessagingService.
package com.google.firebase.messaging

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {

    /**
     * This device's push token. Like the real one, which gets it from Google's servers, it fails
     * while the device has no network and no token yet.
     */
    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE)
            val offline = context.getSystemService(ConnectivityManager::class.java)?.activeNetwork == null
            val token = prefs.getString("token", null) ?: run {
                if (offline) return Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
                UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            }
            return Tasks.forResult(token)
        }

    companion object {
        /**
         * The instance of the running application (found as the real library finds its
         * FirebaseApp: without being handed a context).
         */
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}
