/*
 * Lays out one slot item per event date of the lecture. It highlights the item whose index matches
 * the shared selection state, and a click stores that index there.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.ui.view.screens.events.components.SlotItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

internal class TimeSlotsLazyRowContent(
    private val details: LectureDetails?, private val selectedTimeSlot: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Null details or a null dates list yields zero items.
            items(details?.eventsDates?.size ?: 0) {
                val slot = details?.eventsDates?.get(it)
                val isSelected = it == selectedTimeSlot.value
                SlotItem(isSelected, slot, details?.getLectureDates ?: "") {
                    selectedTimeSlot.value = it
                }
            }
        }
    }
}
