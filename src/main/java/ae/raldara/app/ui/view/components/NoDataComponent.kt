/*
 * Shows one line of subtitle-style text at 14sp inside Center, with the caller's modifier applied
 * there.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

@Composable
fun NoDataComponent(
    text: String? = null,
    modifier: Modifier = Modifier
) {
    Center(modifier = modifier) {
        Text(
            text = text ?: "No Data",
            style = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp)
        )
    }
}
