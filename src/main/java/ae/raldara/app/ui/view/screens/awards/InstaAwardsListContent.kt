/*
 * Adds a single lazy list item that renders the year picker and event grid, handing on the events
 * state, selected-year state and navigation controller.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

internal class InstaAwardsListContent(
  private val eventsDataState: State<ResultState<EventLists>>?,
  private val currentSelectedYear: MutableState<String>,
  private val navController: NavController
) : Function1<LazyListScope, Unit> {
  public override operator fun invoke(lazyListScope: LazyListScope) {
    // A new YearPickerItemContent is built each time the item composes, then invoked with its
    // scope.
    lazyListScope.item(content = { YearPickerItemContent(eventsDataState = eventsDataState,
        currentSelectedYear = currentSelectedYear, navController = navController)(this) })
  }
}
