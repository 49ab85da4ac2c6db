package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.MutableState

// Maps a selected list index to its year and stores it as the current selection
internal class InstaAwardsYearSelector(private val selectedYear: MutableState<String>) :
    Function1<Int, Int?> {
    override fun invoke(index: Int): Int? {
        // Index 23 shows and becomes "2023"; the result is always null.
        selectedYear.value = (index + 2000).toString()
        return null
    }
}
