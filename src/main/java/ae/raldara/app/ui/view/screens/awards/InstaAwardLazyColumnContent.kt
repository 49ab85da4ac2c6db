/*
 * Supplies the awards lazy column with exactly one item, the InstaAwardHeaderItem, passing all its
 * state holders and the navigation controller straight through.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

internal class InstaAwardLazyColumnContent(
    private val event: InstagramEvent?,
    private val eventsDataState: State<ResultState<EventLists>?>?,
    private val showBottomSheet: MutableState<Boolean>,
    private val currentUser: State<Member?>?,
    private val mainActivity: MainActivity,
    private val currentSelectedYear: MutableState<String>,
    private val navController: NavController
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Built once per invoke and captured by the item's content lambda, so the header reads
        // eventsDataState's value when it composes, not when this list content is built.
        val headerItem = InstaAwardHeaderItem(
            event,
            eventsDataState,
            showBottomSheet,
            currentUser,
            mainActivity,
            currentSelectedYear,
            navController
        )
        lazyListScope.item(
            content = { headerItem(this) }
        )

    }

}
