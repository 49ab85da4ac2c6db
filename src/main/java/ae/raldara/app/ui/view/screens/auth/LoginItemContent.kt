package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.AppFlatButton
import ae.raldara.app.ui.view.components.AppTextField
import ae.raldara.app.ui.view.screens.auth.compontents.SocialButton
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.facebook.CallbackManager
import kotlinx.coroutines.CoroutineScope

/**
 * The login form: logo, e-mail and password fields with their validation messages, the login
 * button, forgot password, the sign-up link, the Google and Facebook buttons where the app info
 * enables them, and continue as guest. Built by LoginLazyListBuilder with the screen's state and
 * launchers, and invoked as the content of its single lazy item.
 */
internal class LoginItemContent(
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Social sign-in is offered only when the loaded app info enables it; before that, or
        // without the flags, only the e-mail login is shown.
        val ssoLogin = (appInfoState.value as? ResultState.Success)?.data?.ssoLogin
        val googleEnabled = ssoLogin?.ssoGoogle == true
        val facebookEnabled = ssoLogin?.ssoFacebook == true

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedLogo()
            Box(modifier = Modifier.padding(bottom = 40.dp))

            // The pair holds the e-mail message first and the password message second.
            AppTextField(
                emailValue,
                stringResource(id = R.string.enter_your_email),
                stringResource(id = R.string.emai_address),
                KeyboardType.Email,
                validationState.value?.first
            )
            Box(modifier = Modifier.padding(bottom = 16.dp))
            AppTextField(
                passwordValue,
                stringResource(id = R.string.enter_your_password),
                stringResource(id = R.string.password),
                KeyboardType.Password,
                validationState.value?.second
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                TextButton(onClick = ForgotPasswordClick(navController)) {
                    Text(
                        text = stringResource(id = R.string.forgot_password_qs),
                        style = MaterialTheme.typography.caption.copy(color = Color(0xB2FFFFFF))
                    )
                }
            }

            // Validates the fields, then logs in and opens the member's start screen.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.login),
                onClick = LoginClickAction(
                    validationState,
                    scope,
                    emailValue,
                    passwordValue,
                    mainActivity,
                    viewModel,
                    navController
                )
            )
            Box(modifier = Modifier.padding(vertical = 16.dp)) {
                signUpSpan()
            }

            if (googleEnabled || facebookEnabled) {
                Text(
                    text = stringResource(id = R.string.or),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = MaterialTheme.typography.caption.copy(color = Color(0xB2FFFFFF))
                )
            }
            if (googleEnabled) {
                SocialButton(R.drawable.google, LaunchGoogleSignIn(googleLoginLauncher, mainActivity))
                Box(modifier = Modifier.padding(bottom = 12.dp))
            }
            if (facebookEnabled) {
                SocialButton(R.drawable.facebook, FacebookLoginClick(facebookLoginLauncher))
                Box(modifier = Modifier.padding(bottom = 12.dp))
            }

            // Guests go straight to the main screen when there is a network connection.
            AppFlatButton(
                onClick = ContinueToMainScreen(mainActivity, navController, scope),
                text = stringResource(id = R.string.skip),
                color = Color.White
            )
        }
    }
}
