/*
 * Shows the winners of one award. WinnersScreen asks the view model once to load winners for the
 * award id and collects the result flow, starting from Loading. When the result is WinnersData and
 * nothing is selected yet, it selects the first category. It then hands the result, the tab index
 * state and the selected-category state to WinnersScreenContent inside a Scaffold, with a
 * transparent app bar drawn over it. WinnerItem and SpecialAwardWinnerItem draw single winner
 * rows, and WinnerItem builds on the shared WinnerCardRow layout.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.CategoryBaseWinner
import ae.raldara.app.domain.model.CategoryWinner
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.SpicialWinner
import ae.raldara.app.domain.model.WinnersData
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.CustomAppBar
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import ae.raldara.app.util.constants.suffix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun WinnersScreen(awardName: String, awardId: String, navController: NavController? = rememberNavController(), viewModel: AwardsViewModel? = hiltViewModel()) {

    // The selection is kept as a State holder rather than a plain value. The same holder is passed
    // to WinnersScreenContent, and the delegate below reads and writes it. It starts as null so
    // the effect further down can fill in a default.
    val selectedCategoryState = remember {
        mutableStateOf<CategoryBaseWinner?>(null)
    }
    var selectedCategory by selectedCategoryState

    // The key is the constant null, so the load runs once when the screen enters composition, not
    // on each recomposition. A new awardId passed while the screen stays composed would not
    // trigger another load. With no view model, nothing is requested.
    LaunchedEffect(key1 = null, block = {
        viewModel?.getAwardWinners(id = awardId)
    })

    // Starts as Loading until the flow emits. The result is null when no view model is given, and
    // WinnersScreenContent then receives null.
    val winnersState = viewModel?.winnerDataEventFlow?.collectAsState(
        initial = ResultState.Loading
    )

    BaseApplicationArchTheme {

        // Remembered so the selected tab index survives recomposition; it is passed to
        // WinnersScreenContent as the State itself, not its value.
        var tabIndex = remember {
            mutableStateOf(0)
        }

        // Keyed on the current result, so this effect runs again every time the flow emits a new
        // ResultState.
        LaunchedEffect(key1 = winnersState?.value, block = {
            if (winnersState?.value is ResultState.Data<*>) {
                // The value is read through State, so Kotlin cannot smart-cast it after the is
                // check, and both casts are written out.
                val data = (winnersState.value as ResultState.Data<*>)
                // A default is set only when no category is selected yet, so a later emission does
                // not overwrite the user's choice. With an empty category list, firstOrNull gives
                // null, and the selection stays empty until a later emission brings categories.
                if (data.data is WinnersData && selectedCategory == null)
                    selectedCategory = (data.data as WinnersData).categoryBaseWinners.firstOrNull()
            }
        })

        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
        ) {
            // The Scaffold content lambda receives the padding values as it. WinnersScreenContent
            // returns a composable function, which is then called with that padding.
            Scaffold {

                WinnersScreenContent(winnersState, tabIndex, selectedCategoryState)(it)

            }
            // The app bar comes after the Scaffold in the Box, so it is drawn on top of the
            // content. Its transparent background lets the content show through.
            CustomAppBar(awardName, Color.Transparent, navController)
        }


    }


}

@Composable
fun WinnerItem(categoryWinner: CategoryWinner, pos: Int) {
    // Each winner card is 60dp tall and sits 16dp below the one before it, with the screen's edge
    // padding on both sides.
    Card(modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 0.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(60.dp).noRippleClick(onClick = {

        }), shape = RoundedCornerShape(5.dp), backgroundColor = Color(0xFF1D1D1D)) {

        // The badge is the position number in large yellow text, followed by its smaller ordinal
        // suffix.
        WinnerCardRow(categoryWinner.fullName, categoryWinner.country) {
            Row(
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = pos.toString(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 18.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(700),
                        color = Color(0xFFEFE400)
                    )
                )
                // ordinal suffix of the position without its digits
                Text(
                    text = pos.suffix().filterNot { it.isDigit() },
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(700),
                        color = Color(0xFFEFE400)
                    )
                )
            }
        }

    }

}

/**
 * The inside of a winner's card: the badge in a black square beside the winner's name and country.
 * The grand prize card shows its winner the same way.
 */
@Composable
internal fun WinnerCardRow(fullName: String?, country: String?, badge: @Composable () -> Unit) {
    // The Row holds two parts in order: a fixed 45dp square for the badge, then the name and
    // country column in the remaining width.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 10.dp)

    ) {
        Box(
            Modifier
                .width(45.dp)
                .height(45.dp)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // The badge is centred inside the black square, so the caller decides what the square
            // contains.
            badge()
        }

        // fillMaxSize makes the column take the rest of the row. Centring it vertically lines the
        // two text lines up with the badge square.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // A null name or country becomes an empty line, so the column keeps its two-line
            // layout.
            Text(
                text = fullName ?: "",
                style = TextStyle(
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFFEFE400)
                )
            )
            Text(
                text = country ?: "",
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0x80FFFFFF)
                )
            )
        }
    }
}

@Composable
fun SpecialAwardWinnerItem(winner: SpicialWinner) {
    // The special-award row is 45dp tall. It starts with a 4dp yellow strip rounded only on its
    // left corners, followed by three lines of text.
    Row(
        modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 0.dp)
            .padding(top = 12.dp)
            .height(45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Card(
            backgroundColor = Color(0xFFEFE403), modifier =
            Modifier
                .height(45.dp)
                .width(4.dp), shape =
            RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp, bottomEnd = 0.dp, topEnd = 0.dp)
        ) {}

        // With SpaceBetween, the prize title sits at the top, the country at the bottom, and the
        // winner's name between them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = winner.prizeTitle,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(400),
                    color = Color(0xFFFFFFFF)
                )
            )
            Text(
                text = winner.fullName,
                style = TextStyle(
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFFEFE400)
                )
            )
            Text(
                text = winner.country,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                    color = Color(0x80FFFFFF)
                )
            )
        }
    }
}

@Composable
@Preview
fun WinnersScreenPreview() {
    // An empty award name and id are passed, and the navigation controller and view model come
    // from the parameter defaults.
    WinnersScreen("", "")
}

@Composable
@Preview
fun WinnersItemPreview() {
    // The card is previewed with a default-constructed CategoryWinner at position 1.
    WinnerItem(CategoryWinner(), 1)
}

@Composable
@Preview
fun SpecialAwardWinnerItemPreview() {
    // The row is previewed with a default-constructed SpicialWinner.
    SpecialAwardWinnerItem(SpicialWinner())
}
