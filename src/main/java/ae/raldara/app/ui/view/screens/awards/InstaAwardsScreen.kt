/*
 * Collects the awards and member flows as Compose state, each starting from a fallback value, and
 * requests Instagram award data from the awards view model. The selected year and bottom-sheet
 * flag live here as mutable state and are passed, with the collected states, to InstaAwardsBody,
 * which returns a function that receives the scaffold padding.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun InstaAwardsScreen(
    navController: NavController = rememberNavController(),
    awardsViewModel: AwardsViewModel? = hiltViewModel(),
    userAuthViewModel: UserAuthViewModel? = (LocalContext.current as MainActivity).userViewModel,
) {
    // The cast throws unless the composition is hosted in MainActivity; the activity supplies
    // appSharedPrefs for the stored member.
    val context = LocalContext.current as MainActivity
    val instagramAwardState =
        awardsViewModel?.instagramEventFlow?.collectAsState(ResultState.Initial)
    val instagramYearEventsState =
        awardsViewModel?.instagramYearEventFlow?.collectAsState(ResultState.Initial)
    // Starts from the stored user: memberFlow keeps no replay, so an earlier emission is not seen here.
    val member = userAuthViewModel?.memberFlow?.collectAsState(context.appSharedPrefs.getSavedData<Member>("user"))
    // Starts at "2023"; any write to this state reruns the effect keyed on it below.
    val currentSelectedYear = remember { mutableStateOf("2023") }
    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        awardsViewModel?.getInstagramEvent()
    }
    // Reruns with the new year each time currentSelectedYear changes, including the first run with
    // "2023".
    LaunchedEffect(currentSelectedYear.value) {
        awardsViewModel?.getInstagramEvents(currentSelectedYear.value)
    }
    val scope = rememberCoroutineScope()
    val showBottomSheet = remember { mutableStateOf(false) }
    BaseApplicationArchTheme {
        Scaffold { padding ->
            InstaAwardsBody(
                instagramAwardState,
                instagramYearEventsState,
                currentSelectedYear,
                navController,
                showBottomSheet,
                member,
                context
            )(padding)
        }
    }
}

@Preview(name = "Instagram Awards Screen", showBackground = true)
@Composable
fun InstaAwardsScreenPreview() {
    InstaAwardsScreen()
}
