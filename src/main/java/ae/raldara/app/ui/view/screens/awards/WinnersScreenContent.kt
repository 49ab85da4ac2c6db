/*
 * Chooses what the winners screen shows from the current result state. StateComponent gets the
 * state value, a loading indicator, a success callback, a failure message and empty content. The
 * success callback renders the data through WinnersDataContent, passing on the same tabIndex and
 * selectedCategory states, so the screen and the list share them.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.CategoryBaseWinner
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.WinnersData
import ae.raldara.app.ui.view.components.StateComponent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class WinnersScreenContent(
    private val winnersState: State<ResultState<WinnersData>>?,
    private val tabIndex: MutableState<Int>,
    private val selectedCategory: MutableState<CategoryBaseWinner?>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A null winnersState still calls StateComponent, with a null state.
        StateComponent(winnersState?.value,
            ComposableSingletonsWinnersScreenKt.centeredLoadingIndicator,
            onSuccess = { data ->
                WinnersDataContent(
                    tabIndex = tabIndex,
                    selectedCategory = selectedCategory
                )(data)
            },
            ComposableSingletonsWinnersScreenKt.failureMessage,
            ComposableSingletonsWinnersScreenKt.emptyContent
        )
    }
}
