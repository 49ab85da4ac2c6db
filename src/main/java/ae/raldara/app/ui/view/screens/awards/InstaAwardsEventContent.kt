/*
 * Chooses what the awards screen shows for an Instagram event, always inside a LazyColumn. With no
 * current event it shows InstaAwardsListContent for the selected year; otherwise it shows
 * InstaAwardLazyColumnContent for that event. The shared showBottomSheetState flag, which
 * InstaAwardLazyColumnContent also receives, controls a modal rules sheet drawn after the list.
 * Dismissing that sheet clears the flag.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InstaAwardsEventContent(
    eventsDataState: State<ResultState<EventLists>>?,
    currentSelectedYearState: MutableState<String>,
    navController: NavController,
    showBottomSheetState: MutableState<Boolean>,
    currentUser: State<Member?>?,
    mainActivity: MainActivity
): @Composable (InstagramEvent?) -> Unit {
    // A null event and an event whose currentEvent is null both take the year-list branch.
    return {
        instagramEvent: InstagramEvent? ->
        if (instagramEvent?.currentEvent == null) {
            LazyColumn {
                // Each builder returns a function that takes the column's LazyListScope; calling
                // it with this adds its items to the column.
                InstaAwardsListContent(
                    eventsDataState,
                    currentSelectedYearState,
                    navController
                )(this)
            }
        } else {
            LazyColumn {
                InstaAwardLazyColumnContent(
                    instagramEvent,
                    eventsDataState,
                    showBottomSheetState,
                    currentUser,
                    mainActivity,
                    currentSelectedYearState,
                    navController
                )(this)
            }
        }

        // This check runs after either list, so the sheet can also open over the year list, where
        // InstaAwardRulesSheetContent then gets a null or eventless value.
        if (showBottomSheetState.value) {
            // The sheet state is remembered and opens fully expanded, with the partially expanded
            // step skipped. The dismiss callback only sets the flag to false, which removes the
            // sheet on the next recomposition.
            ModalBottomSheet(
                sheetState = remember { SheetState(skipPartiallyExpanded = true, initialValue = SheetValue.Expanded) },
                containerColor = Color(0xFF1D1D1D),
                onDismissRequest = remember { { showBottomSheetState.value = false } },
                content = { InstaAwardRulesSheetContent(instagramEvent)(this) }
            )
        }
    }
}
