/*
 * Builds the event details screen: invoking an instance with nullable LectureDetails lays out a
 * Box whose Scaffold body is a LazyColumn filled by EventDetailsLazyColumnContent, with
 * CustomAppBar placed after it. The selectedTimeSlot and showBottomSheet states, user, scope,
 * activity, view model and id are passed straight into that column content, so it reads and writes
 * the same MutableState objects the caller holds.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.view.components.CustomAppBar
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * The type value serves only as the app bar title, and navController is only handed to the app
 * bar.
 */
class EventDetailsContent(
    private val type: String,
    private val navController: NavController?,
    private val selectedTimeSlot: MutableState<Int>,
    private val showBottomSheet: MutableState<Boolean>,
    private val currentUser: Member?,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val viewModel: LecturesViewModel?,
    private val id: String,
) {
    /**
     * A null details value is passed through to the column content unchanged.
     */
    @Composable
    operator fun invoke(details: LectureDetails?) {
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Scaffold(
                content = {
                    LazyColumn(
                        content = EventDetailsLazyColumnContent(
                            details,
                            selectedTimeSlot,
                            showBottomSheet,
                            currentUser,
                            scope,
                            mainActivity,
                            viewModel,
                            id
                        )
                    )
                }
            )
            // App bar is drawn over the scaffold content
            CustomAppBar(title = type, color = Color.Transparent, controller = navController)
        }
    }
}
