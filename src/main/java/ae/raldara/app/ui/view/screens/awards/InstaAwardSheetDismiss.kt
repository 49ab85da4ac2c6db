/*
 * Hides the bottom sheet by setting the shared showBottomSheet flag back to false.
 */
package ae.raldara.app.ui.view.screens.awards

import androidx.compose.runtime.MutableState

internal class InstaAwardSheetDismiss(
    private val showBottomSheet: MutableState<Boolean>
) :
    Function0<Unit> {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
