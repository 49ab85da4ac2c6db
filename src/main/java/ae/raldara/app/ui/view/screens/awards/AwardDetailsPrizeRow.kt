/*
 * Adds one lazy-list item per prize of the currently selected category and renders each one with
 * PrizeItem.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.Categoire
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

private class AwardDetailsPrizeRow(
    private val selectedCategory: MutableState<Categoire?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // With no selected category or no prize list, the count falls back to zero, so no items
        // are added.
        selectedCategory.value?.prize?.size.let { prizeCount ->
            lazyRow.items(prizeCount ?: 0) { index ->
                val item = selectedCategory.value?.prize?.get(index)
                PrizeItem(
                    prize = item
                )
            }
        }
    }
}
