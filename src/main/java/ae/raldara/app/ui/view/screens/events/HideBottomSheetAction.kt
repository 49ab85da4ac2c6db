/*
 * Closes the bottom sheet by setting its shared visibility state to false.
 */
package ae.raldara.app.ui.view.screens.events

import androidx.compose.runtime.MutableState

internal class HideBottomSheetAction( private val showBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBottomSheet.value = false
    }
}
