/*
 * Renders one event card in a lazy grid cell, taking the event at the given index from the success
 * data; a click opens that event's winner screen, named by its title.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.screens.awards.components.InstaAwardDateCardItem
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

internal class InstaAwardItemContent(
    private val resultState: ResultState<EventLists>,
    private val navController: NavController
) {
  @Composable
  operator fun invoke(
    lazyGridItemScope: LazyGridItemScope,
    index: Int,
  ) {
    // Casting assumes Success; the grid content performs the same cast before creating any cells.
    val event = (resultState as ResultState.Success<EventLists>).data?.event?.get(index)
    val name = resultState.data?.event?.get(index)?.title
    InstaAwardDateCardItem(
      event = event,
      onClick = NavigateToWinnerAction(navController = navController, name = name)
    )
  }
}
