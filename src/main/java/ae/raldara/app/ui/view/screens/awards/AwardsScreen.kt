/*
 * Builds the awards screen in Compose. AwardsScreen reads the logged-in member from shared
 * preferences and keeps the selected tab index in remembered state. It passes both, with the view
 * model and navigation controller, to AwardsScreenContent inside the app theme and a Scaffold.
 * AwardTypeTab draws one pill-shaped tab, colored by whether its index matches the selected one,
 * and reports its index when clicked. AwardsList collects the view model's award flow, asks for
 * awards whenever isParticipated changes, and hands the resulting state to StateComponent.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appBlack
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson

@Composable
fun AwardsScreen(
    controller: NavController? = rememberNavController(),
    model: AwardsViewModel? = hiltViewModel()
) {
    // Index of the active award type tab, starting at 0, kept across recompositions.
    val selected = remember { mutableStateOf(0) }
    // The cast requires the screen to be hosted by MainActivity, whose appSharedPrefs holds the
    // stored user.
    val ctx = LocalContext.current as MainActivity
    // The logged-in user is stored as JSON in the shared preferences
    val member: Member? = remember {
        (ctx.appSharedPrefs.getData("user")).let {
            // An empty string means no user is stored, so member is null; remember means the JSON
            // is parsed once rather than on every recomposition.
            if (it.isNotEmpty())
                Gson().fromJson(it, Member::class.java)
            else null
        }
    }

    BaseApplicationArchTheme {
        Scaffold {
            AwardsScreenContent(model, selected, controller, member)
        }

    }

}

@Composable
fun AwardTypeTab(title: String, index: Int, selected: Int, onClick: (Int) -> Unit) {
    val shape = RoundedCornerShape(55.dp)
    // The selected tab gets a dark grey fill, while the others use appBlack.
    val backgroundColor =
        if (selected == index) Color(0xFF272727) else appBlack
    Card(
        backgroundColor = backgroundColor,
        shape = shape,
        modifier = Modifier
            .height(31.dp)
            .noRippleClick { onClick(index) }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 28.dp),
                style = TextStyle(
                    color = if (selected == index) Color(0xFFF7F7F7) else Color(
                        0x4DF3F3F3
                    ),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp
                )
            )
        }
    }
}


@Composable
fun AwardsList(
    model: AwardsViewModel? = hiltViewModel(),
    isParticipated: Boolean = false,
    controller: NavController? = rememberNavController()
) {
    // Null when model is null, so StateComponent then receives a null state.
    val resultStates =
        model?.awardListFlow?.collectAsState(initial = ResultState.Initial)
    // Keyed on isParticipated, so switching lists starts a new fetch, but a recomposition with the
    // same value does not.
    LaunchedEffect(isParticipated) {
        model?.getAwards(isParticipated)

    }

    // The third argument gets the value from the state through it and fills the lazy list with
    // awardsListItems. The last argument is the noParticipatedAwards content.
    StateComponent(resultStates?.value, ComposableSingletonsAwardsScreenKt.centeredLoadingIndicator, {

        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            awardsListItems(it, isParticipated, controller)
        }


    }, ComposableSingletonsAwardsScreenKt.noParticipatedAwards)
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
fun AwardsScreenPreview() {
    // Relies on the default controller and the hiltViewModel() parameter defaults.
    AwardsScreen()
}
