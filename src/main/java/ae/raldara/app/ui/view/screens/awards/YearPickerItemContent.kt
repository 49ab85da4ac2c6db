/*
 * Draws the awards year wheel and, under it, the events for the loaded state. The wheel offers
 * 2004 through 2103 after four blank slots. A Success with an empty list shows a message, another
 * Success shows a two-column, non-scrolling grid of event cards, and any other or null state shows
 * nothing below the wheel.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.screens.awards.components.WheelPickerDefaults
import ae.raldara.app.ui.view.screens.awards.components.WheelYearsPicker
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import java.util.Calendar

internal class YearPickerItemContent(
  private val eventsDataState: State<ResultState<EventLists>>?,
  private val currentSelectedYear: MutableState<String>,
  private val navController: NavController
) {
  @Composable
  operator fun invoke(
    lazyItemScope: LazyItemScope,
  ) {
    // Entry i in years labels 2000+i, so for calendar year Y the wheel starts on index Y−2002,
    // which reads Y−2.
    val startIndex = Calendar.getInstance().get(Calendar.YEAR) - 2002
    // The first four entries are blank padding for the wheel
    val years: List<String> = (0..103).map { if (it < 4) "    " else it.plus(2000).toString() }
    // remember keeps one InstaAwardsYearSelector across recompositions; selections are written into
    // currentSelectedYear.
    WheelYearsPicker(
      startIndex = startIndex,
      items = years,
      textStyle = TextStyle(color = Color(0xffffffff),
          fontSize = 11.5.sp,
          fontWeight = FontWeight(500),
          textAlign = TextAlign.Center,
          lineHeight = 16.sp),
      color = Color.White,
      visibleItemsCount = 5,
      selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
      selectedYearAction = remember { InstaAwardsYearSelector(selectedYear = currentSelectedYear) }
    )
    // Reading value here subscribes this composable to the events state, so a new result
    // recomposes the content below the wheel.
    eventsDataState?.value?.let {
      when (it) {
        is ResultState.Success<EventLists> -> if (it.data?.event?.isEmpty() == true) {
          // Only a list that is present and empty reaches this branch; a null list falls through
          // to the grid.
          Center(modifier = Modifier.height(400.dp)) {
            ComposableSingletonsInstaAwardsScreenKt.noEventsThisYear()

          }
        } else {
          // In a lazy list the grid needs a bounded height: one event gets 200dp, otherwise 110dp
          // per event, so 4 events give 440dp and a null list gives 0dp.
          LazyVerticalGrid(columns = GridCells.Fixed(count = 2),
            modifier = Modifier.height((if (it.data?.event?.size == 1) 200 else ((it.data?.event?.size?:0).times(110))).dp),
            contentPadding = PaddingValues(all = 20.dp),
            verticalArrangement = Arrangement.spacedBy(space = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 14.dp),
            userScrollEnabled = false,
            content = InstaAwardsGridContent(resultState = it, navController = navController))
          // Adds 30dp below the grid only, not after the empty-year message.
          Spacer(modifier = Modifier.height(30.dp))
        }

        else -> Unit
      }
    }
  }
}
