/*
 * Shows winners data as a lazy vertical list. The data, the tab index and the selected category
 * are handed to WinnersLazyColumnContent, which builds the list items.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.CategoryBaseWinner
import ae.raldara.app.domain.model.WinnersData
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Both states are held by reference, so any writes from the list content reach every other reader
 * of them.
 */
internal class WinnersDataContent(
    private val tabIndex: MutableState<Int>,
    private val selectedCategory: MutableState<CategoryBaseWinner?>
) {

    @Composable
    operator fun invoke(data: WinnersData?) {
        // A null data value is passed through unchanged.
        LazyColumn(
            content = WinnersLazyColumnContent(
                winnersData = data,
                tabIndex = tabIndex,
                selectedCategory = selectedCategory
            )
        )
    }
}
