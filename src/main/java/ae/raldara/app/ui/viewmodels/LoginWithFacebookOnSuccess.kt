/*
 * Exchanges a successful Facebook login's access token for a Firebase credential, signs in, and
 * emits the Firebase user id or an error on the view model's data flow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import android.util.Log
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

internal suspend fun UserAuthViewModel.loginWithFacebookOnSuccess(result: LoginResult) {
    val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
    val task = Firebase.auth.signInWithCredential(credential)
    // Suspends until Firebase finishes; a failed sign-in throws here instead of reaching the
    // null-user branch.
    val authResult = task.await()
    if (authResult.user != null) {
        Log.i("User", "User Data : " + authResult.user?.uid + " " + authResult.user?.displayName)
        _dataFlow.emit(
            ResultState.Success(
                authResult.user?.uid
            )
        )
    } else {
        Log.i("User", "User Data Null")
        _dataFlow.emit(ResultState.Error("Error Login"))
    }
}
