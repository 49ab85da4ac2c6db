/*
 * Opens the bottom sheet by setting its shared visibility state to true.
 */
package ae.raldara.app.ui.view.screens.events

import androidx.compose.runtime.MutableState

internal class ShowBottomSheetAction( private val showBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = true
    }
}
