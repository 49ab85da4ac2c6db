/*
 * Stores the year for a picker index as text: index n becomes n+1999, so 10 gives 2009; returns
 * null.
 */
package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.MutableState

internal class YearSelectedAction(
  private val currentSelectedYear: MutableState<String?>
) : Function1<Int, Int?> {
  public override operator fun invoke(index: Int): Int? {
    currentSelectedYear.value = index.plus(2000).minus(1).toString()
    return null
  }
}
