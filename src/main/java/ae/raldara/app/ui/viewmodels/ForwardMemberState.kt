package ae.raldara.app.ui.viewmodels

import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun UserAuthViewModel.forwardMemberState(
    dataFlow: MutableSharedFlow<ResultState<Member>>,
    state: ResultState<Member>
) {
    // Callers of dataFlow see the state before it is cached or broadcast.
    dataFlow.emit(state)
    // On success the member is cached in prefs and published to observers
    if (state is ResultState.Success) {
        // Throws if a Success carries null data, so memberFlow never receives null.
        prefs.storeData("user", state.data!!)
        memberFlow.emit(state.data)
    }
}
