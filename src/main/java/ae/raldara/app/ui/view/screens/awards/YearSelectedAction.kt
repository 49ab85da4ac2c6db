package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.MutableState

internal class YearSelectedAction(
  private val currentSelectedYear: MutableState<String?>
) : Function1<Int, Int?> {
  public override operator fun invoke(it: Int): Int? {
    // Stores one less than the year shown: index 24 shows "2024", stores "2023".
    currentSelectedYear.value = it.plus(2000).minus(1).toString()
    return null
  }
}
