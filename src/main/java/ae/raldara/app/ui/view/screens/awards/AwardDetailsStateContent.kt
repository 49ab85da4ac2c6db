/*
 * Renders the award details body from a loading result: a loading indicator while loading, a
 * not-exist message on failure, or one lazy-column item holding the award details. It shares the
 * selected category and tab index state with that item. On every successful composition it sets
 * the selected category again from the current tab index.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.Categoire
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.components.StateComponent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

internal class AwardDetailsStateContent(
    private val detailsState: State<ResultState<AwardDetails>>?,
    private val selectedCategory: MutableState<Categoire?>,
    private val tabIndex: MutableState<Int>,
    private val navController: NavController?,
    private val awardId: String
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {

        // Reading detailsState.value inside this composable subscribes to it, so each new result
        // recomposes the content.
        StateComponent(
            state = detailsState?.value,
            onLoading = ComposableSingletonsAwardDetailsScreenKt.centeredLoadingIndicator,
            onSuccess = { award ->
                // Each time the details are shown, the selected tab's category (first at the
                // start) becomes the selected one
                selectedCategory.value = award?.categoires?.getOrNull(tabIndex.value)
                LazyColumn {
                    // The whole details view is a single item, so the column scrolls it as one
                    // block.
                    item {
                        AwardDetailsItem(
                            award = award,
                            selectedCategory = selectedCategory,
                            tabIndex = tabIndex,
                            navController = navController,
                            awardId = awardId
                        )
                    }
                }
            },
            onFail = ComposableSingletonsAwardDetailsScreenKt.centeredAwardNotExist
        )
    }
}
