/*
 * Draws one event card in the awards grid, pairing the event at a grid index with a click action
 * that navigates using that event's title.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.screens.awards.components.InstaAwardDateCardItem
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class InstaAwardGridItemContent(
    private val resultState: ResultState<EventLists>,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        index: Int
    ) {

        // The index comes from the grid's count, so it stays below the event list size; the cast
        // assumes a Success state, as in InstaAwardGridContent.
        val item =
            (resultState as ResultState.Success).data?.event?.get(index)
        val title =
            resultState.data?.event?.get(index)?.title


        InstaAwardDateCardItem(
            event = item,
            onClick = NavigateToAwardWinner(
                navController,
                name = title
            )
        )
    }
}
