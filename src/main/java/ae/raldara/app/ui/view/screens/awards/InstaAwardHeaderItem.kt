/*
 * Builds the single header row of the awards list: the expanded poster for the current event, a
 * year wheel picker, then a grid of events. Tapping the poster raises the shared showBottomSheet
 * flag, and its Instagram action is an OpenInstagramAction over the current user and event. The
 * picked year goes into currentSelectedYear through InstaAwardsYearSelector. The grid reads
 * whatever eventsDataState holds when this composes.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.screens.awards.components.InstaAwardExpandedPosterContent
import ae.raldara.app.ui.view.screens.awards.components.WheelPickerDefaults
import ae.raldara.app.ui.view.screens.awards.components.WheelYearsPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

internal class InstaAwardHeaderItem(
    private val event: InstagramEvent?,
    private val eventsDataState: State<ResultState<EventLists>?>?,
    private val showBottomSheet: MutableState<Boolean>,
    private val currentUser: State<Member?>?,
    private val mainActivity: MainActivity,
    private val currentSelectedYear: MutableState<String>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {

        val modifier = Modifier
            .padding(edgePadding)
        InstaAwardExpandedPosterContent(
            modifier,
            remember { { showBottomSheet.value = true } },
            event,
            OpenInstagramAction(
                currentUser,
                mainActivity,
                event
            )
        )
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Entry i of the list below is labeled i + 2000, so this index points at the entry two
        // years before the current one.
        val startIndex = currentYear - 2002


        // Holds 104 entries, and indices 4 to 103 carry labels 2004 to 2103.
        val years: MutableList<String> = ArrayList()

        // The first four entries are blank placeholders
        for (i in 0..103) {
            if (i in 0..3) {
                years.add("    ")
            } else {
                years.add((i + 2000).toString())
            }
        }

        WheelYearsPicker(
            items = years,
            startIndex = startIndex,
            color = Color.White,
            selectorProperties = WheelPickerDefaults.selectorProperties(false),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 11.5.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
            ),
            visibleItemsCount = 5,
            selectedYearAction = remember {
                // Remembered so recomposition reuses one selector bound to the same
                // currentSelectedYear state.
                InstaAwardsYearSelector(
                    currentSelectedYear
                )
            }
        )


        // Only a Success state draws anything below the picker; any other state, or a null state,
        // adds nothing.
        when (val eventData = eventsDataState?.value) {
            is ResultState.Success -> {
                val size =
                    eventData.data?.event?.size ?: 0
                // An empty list shows a 400dp placeholder; a null list fails this check and falls
                // through to a zero-height grid, since size is then 0.
                if (eventData.data?.event?.isEmpty() == true)
                    Center(
                        modifier = Modifier
                            .height(400.dp),
                        child = { Text(text = "No events found") }
                    )
                else {
                    // Two columns at about 110dp per event: for example, 4 events give 440dp,
                    // while a single event gets 200dp.
                    val calculateHeight = if (size == 1) {
                        200f
                    } else {
                        (size * 110).toFloat()
                    }
                    // A lazy grid nested in the lazy column needs a bounded height, so it gets the
                    // computed height and its own scrolling is turned off.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .height(calculateHeight.dp),
                        contentPadding = PaddingValues(20.dp),
                        verticalArrangement = Arrangement.spacedBy(
                            14.dp
                        ),
                        horizontalArrangement = Arrangement.spacedBy(
                            14.dp
                        ),
                        userScrollEnabled = false,
                        content = InstaAwardGridContent(
                            eventData,
                            navController
                        )
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }

            else -> {}
        }
    }

}
