/*
 * Starts Google sign-in by giving the activity's sign-in intent to a result launcher, and the
 * outcome comes back through that launcher's callback rather than here.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * Launches the Google Sign-In flow.
 */
internal class LaunchGoogleSignIn(
    private val googleLoginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val mainActivity: MainActivity,
) : () -> Unit {
    /**
     * The intent is fetched on every call, not stored at construction.
     */
    override fun invoke() {
        // Launch the Google login flow
        googleLoginLauncher.launch(mainActivity.getGoogleLoginAuth().signInIntent)
    }
}
