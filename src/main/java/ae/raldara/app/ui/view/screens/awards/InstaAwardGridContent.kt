/*
 * Fills a lazy grid with one cell per event in a successful result, handing each cell to one
 * InstaAwardGridItemContent built once per invoke.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavController

internal class InstaAwardGridContent(
    private val resultState: ResultState<EventLists>,
    private val navController: NavController
) :
    Function1<LazyGridScope, Unit> {

    override fun invoke(lazyGridScope: LazyGridScope) {

        // Requires a Success state, or the cast throws; a null data or a null event list gives
        // zero cells.
        val size =
            (resultState as ResultState.Success).data?.event?.size ?: 0

        val gridItemContent = InstaAwardGridItemContent(
            resultState,
            navController
        )
        lazyGridScope.items(
            count = size,
            itemContent = { index -> gridItemContent(this, index) }
        )
    }

}
