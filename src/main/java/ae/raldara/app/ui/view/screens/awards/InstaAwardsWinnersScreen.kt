/*
 * Loads the Instagram award winners for one event and shows them under a date line and a coloured
 * heading. On first composition a LaunchedEffect asks the view model to fetch the winners for the
 * event id. The view model's flow is collected as state, starting at ResultState.Initial. That
 * value is handed to StateComponent together with a loading view, a content lambda and a
 * no-winners view. A non-empty list becomes a two-column grid of cards; a null or empty one shows
 * the no-winners message.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.domain.model.Event
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appBlack
import ae.raldara.app.ui.view.components.NoDataComponent
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.awards.components.InstaAwardWinnerCardItem
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun InstaAwardsWinnersScreen(
    viewModel : AwardsViewModel? = hiltViewModel(),
    yearEvent: Event? = null
) {
    // With a null viewModel there is no flow to collect, so winnersState stays null and
    // StateComponent receives null.
    val winnersState = viewModel?.instaWinnerDataEventFlow?.collectAsState(
        initial = ResultState.Initial
    )
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on each
    // recomposition. A later change of yearEvent does not trigger a new fetch, and a null
    // yearEvent passes a null id.
    LaunchedEffect(Unit) {
        viewModel?.getInstagramWinners(yearEvent?.id)
    }

    BaseApplicationArchTheme {
        Scaffold(
            containerColor = appBlack,
        ) { _ ->
            StateComponent(winnersState?.value, ComposableSingletonsInstaAwardsWinnersScreenKt.centeredLoadingIndicator, { response ->
                if (response.isNullOrEmpty().not()) {
                    // Produces a full month name followed by a four-digit year. If yearEvent, its
                    // startDate or the parsed date is null, eventDate is null.
                    val eventDate = yearEvent?.startDate?.toDateObject()?.formatTo("MMMM yyyy")
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = eventDate.toString(), modifier = Modifier.padding(horizontal = 20.dp), style = TextStyle(
                                fontSize = 11.sp,
                                lineHeight = 18.sp,
                                fontWeight = FontWeight(500),
                                color = Color(0xB2FFFFFF),

                                )
                        )


                        WinnersSpan(yearEvent?.title)
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(20.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(14.dp),
                        ) {
                            // The list is already known to be non-empty here, so the fallback to 0
                            // only guards the nullable type. Each grid index is passed to one
                            // card.
                            items(response?.size ?: 0) {
                                InstaAwardWinnerCardItem(response?.get(it)) {

                                }
                            }
                        }

                    }
                } else {
                    // Reached when the response is null or has no items.
                    NoDataComponent(
                        stringResource(id = R.string.no_winners)
                    )
                }

            }, ComposableSingletonsInstaAwardsWinnersScreenKt.noWinners)
        }
    }
}

@Composable
fun WinnersSpan(
    eventName: String?= null
){
    // Shared base for every heading segment. Each segment copies it and changes only the colour,
    // so size and weight stay the same across the line.
    val baseStyle = SpanStyle(
        color = Color(0xE5FFFFFF),
        fontSize = 16.sp,
        fontWeight = FontWeight(500)
    )
    // The heading reads as the winners label, a dimmed separator, then the event name. A null name
    // gives an empty last segment, so the heading ends at the separator.
    val heading = buildAnnotatedString {
        withStyle(style = baseStyle.copy(color = Color(0xFFEFE400))) {
            append(stringResource(id = R.string.winners))
        }
        withStyle(style = baseStyle.copy(color = Color(0xB2FFFFFF))) {
            append(" | ")
        }
        withStyle(style = baseStyle.copy(color = Color.White)) {
            append(eventName ?: "")
        }
    }
    // Uses the androidx.compose.material Text rather than the Material3 one used above. The 20dp
    // horizontal padding lines up with the date text and the grid's content padding.
    androidx.compose.material.Text(text = heading, modifier = Modifier.padding(horizontal = 20.dp))
}
@Preview
@Composable
fun InstaAwardsWinnersScrenPreview() {
    // Called with defaults, so viewModel comes from hiltViewModel() and yearEvent is null.
    InstaAwardsWinnersScreen()
}
