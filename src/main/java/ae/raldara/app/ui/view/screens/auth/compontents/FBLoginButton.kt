/*
 * Draws a Facebook login button and turns a successful Facebook login into a Firebase sign-in. The
 * launcher's contract is built around the remembered callback manager, so login results reach the
 * callback registered in the DisposableEffect rather than the empty onResult lambda. On success,
 * the access token becomes a Firebase credential inside a coroutine tied to the composition. The
 * outcome is then reported through onAuthComplete, or through onAuthError when no user comes back.
 * Facebook errors go straight to onAuthError.
 */
package ae.raldara.app.ui.view.screens.auth.compontents

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@Composable
fun FacebookButton(onAuthComplete: () -> Unit, onAuthError: (Exception) -> Unit,modifier: Modifier = Modifier) {
    val coroutineScope = rememberCoroutineScope()
    val facebookLoginManager = LoginManager.getInstance()
    // remember keeps one CallbackManager across recompositions, so the launcher contract and the
    // registered callback always share the same instance.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val launcher = rememberLauncherForActivityResult(
        facebookLoginManager.createLogInActivityResultContract(
            callbackManager = callbackManager,
            loggerID = null),
        onResult = {})

    // The Unit key registers the callback once each time the button enters composition, and
    // onDispose removes it when the button leaves.
    DisposableEffect(Unit) {
        facebookLoginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // The Firebase call is awaited here, so it runs in the composition's scope and
                    // is cancelled if the button leaves composition before sign-in finishes.
                    coroutineScope.launch {
                        val credential = FacebookAuthProvider.getCredential(result.accessToken.token) // Get Facebook credential
                        val authResult = Firebase.auth.signInWithCredential(credential).await() // Sign in to Firebase
                        if (authResult.user != null) {
                            onAuthComplete() // User successfully signed in
                        } else {
                            onAuthError(IllegalStateException("Unable to sign in with Facebook")) // Handle sign in error
                        }
                    }
                }

                override fun onCancel() {
                    // Cancellation is ignored
                }

                override fun onError(error: FacebookException) {
                    onAuthError(error) // Handle login error
                }
            }
        )
        onDispose {
            facebookLoginManager.unregisterCallback(callbackManager) // Unregister callback when disposed
        }
    }
    Button(
        onClick = {
            launcher.launch(listOf("email", "public_profile")) // Launch login flow
        },
        modifier = modifier){
    }
}
