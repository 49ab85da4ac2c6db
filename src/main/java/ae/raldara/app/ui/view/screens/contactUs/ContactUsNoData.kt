/*
 * Shows the shared no-data component for the contact screen's empty or error state.
 */
package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.runtime.Composable

@Composable
fun ContactUsNoData(errorMessage: String) {
    NoDataComponent()
}
