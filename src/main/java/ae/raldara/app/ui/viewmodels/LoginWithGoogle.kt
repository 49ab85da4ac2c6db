/*
 * Signs a Google account into Firebase, then logs in to the app's backend with its ID token and
 * emits the access token or error on the given flow. Loading is emitted first, and the backend
 * flow is read only up to its first non-loading result.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.ResultState
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

internal suspend fun UserAuthViewModel.loginWithGoogle(
    dataFlow: MutableSharedFlow<ResultState<String>>,
    task: Task<GoogleSignInAccount>
) {

    dataFlow.emit(ResultState.Loading)
    try {
        val auth = FirebaseAuth.getInstance()
        Log.i("Google", "firebaseAuthWithGoogle: Start")
        val account = task.result

        var img = account.photoUrl.toString()
        // Every s96 in the photo URL string becomes s300; a null photoUrl yields the string
        // "null".
        img = img.replace("s96", "s300")

        Log.i("Google", "firebaseAuthWithGoogle:" + account.id)
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        val authResult = auth.signInWithCredential(credential).await()
        authResult?.let {
            Log.i("Google", "signInWithCredential:success")
            Log.i(
                "User",
                "User Data : " + authResult.user?.uid + " " + account.displayName
            )


            // The Google ID token is passed on as social_id, tagged with platform "google_sso". The
            // backend login's outcome, its access token or its error, goes on to dataFlow.
            login(
                LoginRequest(
                    email = authResult.user?.email,
                    platform = "google_sso",
                    social_id = account.idToken
                )
            ).first { it !is ResultState.Loading }.let {
                // A Success is re-wrapped to carry only access_token; any other result is cast to
                // Error, and the cast throws if it is not one.
                dataFlow.emit(if (it is ResultState.Success) ResultState.Success(it.data?.access_token) else it as ResultState.Error)
            }

        }
    } catch (e: ApiException) {
        // Only ApiException is caught; other exceptions propagate to the caller without an error
        // emission.
        Log.i("Google", "Error Login " + e.message)
        dataFlow.emit(ResultState.Error("Error Login " + e.message))
    }
}
