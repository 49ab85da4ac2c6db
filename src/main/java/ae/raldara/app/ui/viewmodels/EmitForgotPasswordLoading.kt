/*
 * Emits Loading on the given flow; without collectors or replay, the value is lost.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun emitForgotPasswordLoading(dataFlow: MutableSharedFlow<ResultState<String>>) {
    dataFlow.emit(ResultState.Loading)
}
