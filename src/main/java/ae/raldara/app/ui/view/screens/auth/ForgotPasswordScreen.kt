/*
 * Renders a password-reset screen that takes an e-mail address and sends it to the view model once
 * it is non-empty. The text field's state lives in emailValue and any error in validationState.
 * The submit button first runs validate, then, only if validationState is still null, launches a
 * coroutine that collects the flow from forgotPassword. Each emission goes to activity.handleState
 * along with a callback that shows a snack message and pops the back stack.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.ui.theme.appBlack
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.AppTextField
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch

@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    viewModel: UserAuthViewModel? = hiltViewModel()
) {
    val emailValue = remember { mutableStateOf(TextFieldValue()) }
    // Null means the input is valid; otherwise first is the error text shown under the field, and
    // second is always null in this file.
    val validationState = remember { mutableStateOf<Pair<String, String?>?>(null) }
    val scope = rememberCoroutineScope()
    // The cast makes hosting in MainActivity a precondition; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity

    // Sets an error message when the e-mail field is empty, clears it otherwise
    fun validate(
        emailValue: MutableState<TextFieldValue>,
        validationState: MutableState<Pair<String, String?>?>,
        activity: MainActivity
    ) {
        // Only emptiness is checked, so "a" or "   " passes, while "" sets the error message.
        if (emailValue.value.text.isEmpty()) {
            // The message is resolved through the activity, because this local function runs from
            // a click handler and not during composition, so stringResource cannot be used here.
            validationState.value =
                activity.getString(R.string.enter_email_validation) to null
        } else {
            validationState.value = null
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = appBlack
    ) {
        LazyColumn(
            modifier = Modifier
                .background(
                    appBlack
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // All content sits in one item, so the LazyColumn treats it as a single block, centred
            // vertically by Arrangement.Center.
            item {
                Center { AnimatedLogo() }
                // An empty Box whose only job is to add 60dp of spacing below the logo.
                Box(modifier = Modifier.padding(bottom = 60.dp))

                Text(
                    text = stringResource(id = R.string.enter_registered_email),
                    style = MaterialTheme.typography.caption.copy(color = Color.White),
                    modifier = Modifier.padding(start = 45.dp, top = 100.dp),
                    textAlign = TextAlign.Start
                )
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)) {
                    // The last argument passes the current error text, or null when the input is
                    // valid, so the field redraws whenever validationState changes.
                    AppTextField(
                        emailValue,
                        stringResource(id = R.string.enter_your_email),
                        stringResource(id = R.string.emai_address),
                        null,
                        validationState.value?.first
                    )
                }
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 20.dp)) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.submit)
                    ) {
                        // Runs synchronously before the check below, so the check reads the result
                        // of this click's validation and not an earlier one.
                        validate(emailValue, validationState, activity)
                        if (validationState.value == null) {
                            // The scope is tied to this composition, so leaving the screen cancels
                            // the collection.
                            scope.launch {

                                viewModel?.forgotPassword(emailValue.value.text)
                                    ?.collect {
                                        // The callback handed to handleState is the only place
                                        // that shows the message and navigates back.
                                        activity.handleState(it, {
                                            activity.showSnackMessage(it)
                                            navController.popBackStack()
                                        })
                                    }
                            }
                        }

                    }
                }
            }
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    uiMode = UI_MODE_TYPE_NORMAL or UI_MODE_NIGHT_YES
)
@Composable
fun ForgotPasswordScreenPreview() {
    val controller = rememberNavController()
    // Passes a Hilt view model explicitly, the same value the default parameter would supply.
    ForgotPasswordScreen(controller, hiltViewModel())
}
