/*
 * Tests that a push reaches the user as a notification and that its tap target opens the app, all
 * under Robolectric. deliver looks up the single service the app registers for the messaging event
 * action in its own package, then creates and starts it with a title, a body and a "nav" extra.
 * The tests then read what was posted from the shadow NotificationManager. The permission must be
 * set before deliver, because whether anything is posted depends on it.
 */
package ae.raldara.app.jobs

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job G6: a push the messaging library delivers is shown, and tapping it opens the app on its route. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest : AppDriver() {
    /**
     * A getter, so each read returns the notifications posted up to that moment, including those
     * from a deliver call made after construction.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Delivers a push as the messaging library does: it starts the app's MESSAGING_EVENT service with the message. */
    private fun deliver(title: String, body: String, nav: String) {
        // single() fails the test when the app's package declares no service for this action, or
        // more than one.
        val receiver = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single().serviceInfo.name
        // The class is named at runtime by the manifest entry, so the cast to Class<Service>
        // cannot be checked at compile time.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(receiver) as Class<Service>, Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body).putExtra("nav", nav))
            .create().startCommand(0, 1)
    }

    @Test
    fun aDeliveredPushIsShownAndTappingItOpensTheAppOnItsRoute() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("Sign in again", "Your session has ended.", "Login")
        val shown = notifications.single()
        assertEquals("Sign in again", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your session has ended.", shown.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent wrapped by the notification's PendingIntent, and use closes
        // the scenario once the check returns.
        ActivityScenario.launch<MainActivity>(shadowOf(shown.contentIntent).savedIntent).use {
            awaitText(s(R.string.forgot_password_qs))
        }
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsShown() {
        shadowOf(app as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("Sign in again", "Your session has ended.", "Login")
        assertTrue(notifications.isEmpty())
    }
}
