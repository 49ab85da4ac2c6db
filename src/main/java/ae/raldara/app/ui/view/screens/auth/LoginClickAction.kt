/*
 * Runs the login button: validation first, then a password-grant login whose response stream
 * drives navigation and push registration. Each response passes through mainActivity.handleState
 * twice. The first pass loads the member with the returned access token and opens the admin or
 * regular start screen. The second sends this device's Firebase token to the server. The onFailure
 * handlers of both passes put the message in the second slot of validationState.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginClickAction(
    private val validationState: MutableState<Pair<String?, String?>?>,
    private val scope: CoroutineScope,
    private val emailValue: MutableState<TextFieldValue>,
    private val passwordValue: MutableState<TextFieldValue>,
    private val mainActivity: MainActivity,
    private val viewModel: UserAuthViewModel?,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        validateLogin(
            emailValue,
            passwordValue,
            validationState,
            mainActivity
        )
        // validateLogin reports problems through validationState, so only a null value after it
        // lets the request go out.
        if (validationState.value == null) {
            scope.launch {
                // With a null viewModel the safe calls skip both the login and the collection, so
                // the click does nothing beyond validation.
                viewModel?.login(
                    LoginRequest(
                        grant_type = "password",
                        password = passwordValue.value.text,
                        username = emailValue.value.text
                    )
                )?.collect { response ->
                    // Fetch the member to decide which start screen to open
                    mainActivity.handleState(response, {
                        // Launched separately so collecting the member stream does not hold up the
                        // push registration handled next for the same response.
                        scope.launch {
                            mainActivity.userViewModel.getMember(token = it.access_token).collect {
                                // Only a Success with isAdmin set picks a route; a null isAdmin,
                                // missing data or a non-Success state leaves the screen unchanged.
                                if (it is ResultState.Success && it.data?.isAdmin == true) {
                                    navController.navigate("AdminMainScreen")
                                } else if (it is ResultState.Success && it.data?.isAdmin == false) {
                                    navController.navigate("MainScreen")
                                }
                            }
                        }
                    }, onFailure = {
                        validationState.value = Pair(null, it)
                    })
                    // Register this device for push notifications
                    mainActivity.handleState(response, {
                        scope.launch {
                            // await suspends until Firebase returns the token. If the task fails
                            // (e.g. offline), sendFCM is not called.
                            val fcmToken = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull() ?: return@launch
                            // Sent with the same access token used for the member lookup, along
                            // with the device model.
                            mainActivity.userViewModel.sendFCM(
                                FCMRequest(
                                    appVersion = "23.4.1",
                                    deviceInformation = Build.MODEL,
                                    platform = "Android",
                                    token = fcmToken
                                ), token = it.access_token
                            )
                        }
                    }, onFailure = {
                        validationState.value = Pair(null, it)
                    })
                }
            }
        }
    }

}
