/*
 * Passes a forgot-password state to the flow unchanged, with none of forwardMemberState's caching
 * or second emit.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun forwardForgotPasswordState(
    dataFlow: MutableSharedFlow<ResultState<String>>,
    state: ResultState<String>
) {
    dataFlow.emit(state)
}
