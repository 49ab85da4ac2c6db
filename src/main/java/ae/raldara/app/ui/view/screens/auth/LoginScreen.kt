/*
 * Builds the login screen in Compose, with email and password fields, Google and Facebook sign-in
 * launchers, and a sign-up link that opens a registration page in the browser. LoginScreen holds
 * the field and validation states and passes them, along with both launchers, the view model and a
 * coroutine scope, to LoginLazyListBuilder, which fills the LazyColumn. A Google result becomes a
 * sign-in task that GoogleLoginCollector handles in a coroutine. A Facebook result reaches the
 * view model through the shared callbackManager and comes back on dataFlow. validateLogin writes
 * the error pair that the list reads.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.appBlack
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.launch

@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: UserAuthViewModel? = (LocalContext.current as MainActivity).userViewModel
) {
    // The cast throws unless the screen is hosted in MainActivity, and the default viewModel
    // argument relies on the same cast.
    val context = LocalContext.current as MainActivity
    val coroutineScope = rememberCoroutineScope()
    // First element is the email error and second the password error; a null pair means no field
    // is flagged.
    val validationText = remember {
        mutableStateOf<Pair<String?, String?>?>(null)
    }

    // Holds ResultState.Initial until the flow emits; the fetch that feeds it starts in the
    // LaunchedEffect below.
    val mobileAppInfoState =
        context.userViewModel.mobileInfoFlow.collectAsState(initial = ResultState.Initial)

    val googleLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // GoogleLoginCollector's return value is invoked with the new coroutine's own
                    // scope, so the work is tied to this composition's scope.
                    coroutineScope.launch { GoogleLoginCollector(viewModel, task, context, navController)(this) }

                }
            }
        }
    // Remembered so the same manager survives recomposition; the effect below is keyed on it, and
    // the Facebook contract is built with it.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val loginManager = LoginManager.getInstance()
    // The contract hands the Facebook result to callbackManager before the launcher's callback
    // runs, so the view model's callback is registered on entry. The Facebook states it emits on
    // dataFlow reach the activity here; a signed-in user goes on to the main screen.
    LaunchedEffect(callbackManager) {
        viewModel?.loginWithFacebook(loginManager, callbackManager)
        viewModel?.dataFlow?.collect { context.handleState(it, { navController.navigate("MainScreen") }) }
    }

    val facebookLauncher =
        rememberLauncherForActivityResult(contract = loginManager.createLogInActivityResultContract(
            callbackManager, null
        )) {
            // After each Facebook result, loginWithFacebook is called again with the same manager
            // pair.
            viewModel?.loginWithFacebook(loginManager, callbackManager)
        }


    // Both fields start empty and are read by validateLogin before a submit.
    val emailValue = remember { mutableStateOf(TextFieldValue("")) }
    val passwordValue = remember { mutableStateOf(TextFieldValue("")) }

    // With a constant key this runs once per entry into composition: it requests the app info and
    // stores false under the "landing" preference.
    LaunchedEffect(key1 = null, block = {
        context.userViewModel.getMobileAppInfo()
        context.appSharedPrefs.setBool("landing",false)
    })
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = appBlack,
    ) {
        LazyColumn(
            modifier = Modifier
                .background(appBlack)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // LoginLazyListBuilder returns a function, which is then applied to this LazyListScope
            // to emit the list items.
            LoginLazyListBuilder(
                mobileAppInfoState,
                validationText,
                emailValue,
                passwordValue,
                coroutineScope,
                context,
                viewModel,
                navController,
                facebookLauncher,
                googleLauncher
            )(this)


        }

    }

}

// Sets the error texts for empty email and/or password fields, or clears them
fun validateLogin(
    emailValue: MutableState<TextFieldValue>,
    passwordValue: MutableState<TextFieldValue>,
    validationText: MutableState<Pair<String?, String?>?>,
    context: MainActivity
) {

    // isEmpty treats whitespace as filled, so "  " passes as an email.
    val emailEmpty = emailValue.value.text.isEmpty()
    val passwordEmpty = passwordValue.value.text.isEmpty()

    when {
        emailEmpty && passwordEmpty -> {
            validationText.value = Pair(
                context.getString(R.string.enter_email_validation),
                context.getString(R.string.enter_password_validation)
            )

        }

        emailEmpty -> {
            validationText.value = Pair(context.getString(R.string.enter_email_validation), null)
        }

        passwordEmpty -> {
            validationText.value = Pair(null, context.getString(R.string.enter_password_validation))
        }

        else -> validationText.value = null
    }
}

@SuppressLint("IntentReset")
@Composable
fun signUpSpan() {

    val context = LocalContext.current as MainActivity
    Text(text = buildAnnotatedString {

        withStyle(
            SpanStyle(
                color = Color(0xB2FFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight(500)
            )
        ) {
            append(
                stringResource(R.string.dont_have_account)
            )
        }


        // The space gets its own bold span so it matches the sign-up word after it.
        withStyle(
            SpanStyle(
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight(700)
            )
        ) { append(" ") }
        withStyle(
            SpanStyle(
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight(700)
            )
        ) {
            append(
                stringResource(R.string.signup)
            )
        }

    }, modifier = Modifier.padding(start = 30.dp).noRippleClick(
        onClick = {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://www.photoaward.example/members/register")
                )
            )
        },
    ))
}

@Preview
@Composable
fun LoginScreenPreview() {
    // Only navController is passed, so the view model comes from the default that reads the host
    // activity.
    LoginScreen(
        navController = rememberNavController()
    )
}
