/*
 * Shows an indeterminate Material circular progress spinner while contact data loads.
 */
package ae.raldara.app.ui.view.screens.contactUs

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun ContactUsLoadingIndicator() {
    CircularProgressIndicator()
}
