/*
 * Adds one tab per award category to a lazy row. Each tab is titled with the category title, or an
 * empty string when there is none, and receives the current tab index.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.Categoire
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

private class AwardDetailsTabRow(
    private val award: AwardDetails?,
    private val tabIndex: MutableState<Int>,
    private val selectedCategory: MutableState<Categoire?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val categoryCount = award?.categoires?.size ?: 0
        lazyRow.items(categoryCount) { idx ->
            val categoryTitle = award?.categoires?.get(idx)?.title ?: ""
            // The callback sets both shared states together, so the tab index and the selected
            // category stay in step.
            CategoryTab(categoryTitle, idx, tabIndex.value) { index ->
                tabIndex.value = index
                selectedCategory.value = award?.categoires?.get(index)
            }
        }
    }
}
