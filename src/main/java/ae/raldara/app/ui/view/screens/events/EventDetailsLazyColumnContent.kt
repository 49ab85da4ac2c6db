/*
 * Supplies the event details lazy column's body as a function object. Invoking it adds exactly one
 * item, whose content comes from EventDetailsScreenItemContent built with this class's lecture
 * details, shared slot and sheet states, user, scope, activity, view model and id.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class EventDetailsLazyColumnContent(
    private val details: LectureDetails?,
    private val selectedTimeSlot: MutableState<Int>,
    private val showBottomSheet: MutableState<Boolean>,
    private val currentUser: Member?,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val viewModel: LecturesViewModel?,
    private val id: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
              // The built content is called at once with the item's LazyItemScope as receiver, so
              // everything it draws sits inside this single list item.
              EventDetailsScreenItemContent(
                  lectureDetails = details,
                  selectedTimeSlot = selectedTimeSlot,
                  showBottomSheet = showBottomSheet,
                  currentUser = currentUser,
                  coroutineScope = scope,
                  mainActivity = mainActivity,
                  viewModel = viewModel,
                  eventId = id
              )(this)
            }

        }
    }
}
