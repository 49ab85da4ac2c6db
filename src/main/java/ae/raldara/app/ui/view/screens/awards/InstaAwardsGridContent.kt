/*
 * Supplies the award grid's cells: one cell per event in the success data, each built by
 * InstaAwardItemContent with the same state and navigation controller.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavController

internal class InstaAwardsGridContent(
    private val resultState: ResultState<EventLists>,
    private val navController: NavController
) : Function1<LazyGridScope, Unit> {
  public override operator fun invoke(lazyGridScope: LazyGridScope) {
    // A null event list yields zero cells, so nothing is laid out.
    lazyGridScope.items(count = (resultState as ResultState.Success<EventLists>).data?.event?.size
          ?: 0, itemContent = { index -> InstaAwardItemContent(resultState = resultState,
        navController = navController)(this, index) })
  }
}
