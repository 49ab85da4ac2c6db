/*
 * Logs a failed Facebook login's message and emits it as an error on the view model's data flow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import android.util.Log
import com.facebook.FacebookException

internal suspend fun UserAuthViewModel.loginWithFacebookOnError(error: FacebookException) {


    Log.i("User", "User Data " + error.message)
    _dataFlow.emit(ResultState.Error("Error Login " + error.message))
}
