/*
 * Logs a cancellation at info level, then emits an Error state on _dataFlow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import android.util.Log

internal suspend fun UserAuthViewModel.emitFacebookLoginCancelled() {
    Log.i("User", "User Data Cancel")
    _dataFlow.emit(ResultState.Error("Error Canceled"))
}
