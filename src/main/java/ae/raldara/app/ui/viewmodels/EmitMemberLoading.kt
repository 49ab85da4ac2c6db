/*
 * Emits Loading on the Member flow; the same Loading value also serves the String and Token flows.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun emitMemberLoading(dataFlow: MutableSharedFlow<ResultState<Member>>) {
    dataFlow.emit(ResultState.Loading)
}
