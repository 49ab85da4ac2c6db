/*
 * Emits Loading on the Token flow; being top-level, it needs no UserAuthViewModel receiver.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Token
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun emitLoginLoading(dataFlow: MutableSharedFlow<ResultState<Token>>) {
    dataFlow.emit(ResultState.Loading)
}
