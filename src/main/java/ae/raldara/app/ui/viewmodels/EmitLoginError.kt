/*
 * Emits the state handleCommonErrors builds from a login exception; that result must type-check as
 * ResultState<Token> to be emitted.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Token
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun UserAuthViewModel.emitLoginError(
    dataFlow: MutableSharedFlow<ResultState<Token>>,
    e: Exception
) {
    dataFlow.emit(handleCommonErrors(e))
}
