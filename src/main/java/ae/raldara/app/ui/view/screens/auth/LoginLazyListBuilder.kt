/*
 * Supplies the content of the login screen's lazy list. It adds a single item that holds the whole
 * login form, passing every state holder, the scope, the activity, the view model, the nav
 * controller and both social-login launchers unchanged to LoginItemContent. The email and password
 * fields, validation state and app info stay in the caller's state objects, so the form reads and
 * writes shared state rather than keeping its own copies.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.facebook.CallbackManager
import kotlinx.coroutines.CoroutineScope

/**
 * Component that builds the lazy list for the login screen.
 */
internal class LoginLazyListBuilder(
    private val appInfoState: State<ResultState<MobileAppInfoResponse>>,
    private val validationState: MutableState<Pair<String?, String?>?>,
    private val emailValue: MutableState<TextFieldValue>,
    private val passwordValue: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val viewModel: UserAuthViewModel?,
    private val navController: NavController,
    private val facebookLoginLauncher: ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters>,
    private val googleLoginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (LazyListScope) -> Unit {
    /**
     * The lazy list calls this when it builds its content; each call adds one more item, so
     * calling it twice on one scope shows the form twice.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // The item has no key or content type, and the whole form lives in this one entry.
        lazyListScope.item {
            // A new LoginItemContent is created every time the item recomposes, so anything that
            // must persist belongs in the passed state holders, not in this instance.
            LoginItemContent(
                appInfoState = appInfoState,
                validationState = validationState,
                emailValue = emailValue,
                passwordValue = passwordValue,
                scope = scope,
                mainActivity = mainActivity,
                viewModel = viewModel,
                navController = navController,
                facebookLoginLauncher = facebookLoginLauncher,
                googleLoginLauncher = googleLoginLauncher,
            ).invoke()
        }
    }
}
