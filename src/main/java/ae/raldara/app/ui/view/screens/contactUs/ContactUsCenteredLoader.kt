/*
 * Wraps the contact screen's loading indicator in the shared Center component.
 */
package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.ui.view.components.Center
import androidx.compose.runtime.Composable

@Composable
fun ContactUsCenteredLoader() {
    Center { ContactUsLoadingIndicator() }
}
