/*
 * Builds the scaffold body for the awards screen. It returns a lambda that passes the loaded
 * Instagram event result to StateComponent. It also passes three slots: a centered loading
 * indicator, the event content built by InstaAwardsEventContent, and a centered no-event view.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.components.StateComponent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

@Composable
internal fun InstaAwardsBody(
    dataState: State<ResultState<InstagramEvent>?>?,
    eventsDataState: State<ResultState<EventLists>>?,
    currentSelectedYearState: MutableState<String>,
    navController: NavController,
    showBottomSheetState: MutableState<Boolean>,
    currentUser: State<Member?>?,
    mainActivity: MainActivity
): (@Composable (PaddingValues) -> Unit) {
    // The padding argument is ignored. A null dataState passes null to StateComponent. A fresh
    // content lambda is built each time this body runs.
    return {
        _: PaddingValues ->
        StateComponent(
            dataState?.value,
            ComposableSingletonsInstaAwardsScreenKt.centeredLoadingIndicator,
            InstaAwardsEventContent(eventsDataState, currentSelectedYearState, navController, showBottomSheetState, currentUser, mainActivity),
            ComposableSingletonsInstaAwardsScreenKt.centeredNoEvent
        )
    }
}
