/*
 * Maps a caught exception through handleCommonErrors and emits that state on the caller's String
 * flow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun UserAuthViewModel.emitForgotPasswordError(
    dataFlow: MutableSharedFlow<ResultState<String>>,
    e: Exception
) {
    dataFlow.emit(handleCommonErrors(e))
}
