/*
 * Opens the bottom sheet by setting the shared flag it is given to true.
 */
package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction(
  private val showBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
  public override operator fun invoke() {
    showBottomSheet.value = true
  }
}
