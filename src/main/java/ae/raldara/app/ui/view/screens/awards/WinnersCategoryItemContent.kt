package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.CategoryBaseWinner
import ae.raldara.app.domain.model.WinnersData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The chip of the category at index in the winners' category row. A tap marks it as the selected
 * tab and makes its winners the ones listed below the row.
 */
@Composable
internal fun WinnersCategoryItemContent(
    winnersData: WinnersData?,
    tabIndex: MutableState<Int>,
    selectedCategory: MutableState<CategoryBaseWinner?>,
    index: Int
) {
    val category = winnersData?.categoryBaseWinners?.getOrNull(index)
    CategoryTab(category?.title ?: "", index, tabIndex.value) {
        tabIndex.value = it
        selectedCategory.value = category
    }
}
