/*
 * Invoked as a click callback, starts the Facebook login launcher asking for the email and
 * public_profile permissions.
 */
package ae.raldara.app.ui.view.screens.auth

import androidx.activity.compose.ManagedActivityResultLauncher
import com.facebook.CallbackManager

class FacebookLoginClick(private val facebookLoginLauncher: ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters>) : () -> Unit{
    override fun invoke() {
        facebookLoginLauncher.launch(listOf("email", "public_profile"))
    }
}
