/*
 * Full-screen composable that shows one localized message from string resources. It takes no
 * parameters and holds no state, so callers choose when to show it.
 */
package ae.raldara.app.ui.view

import ae.raldara.app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun NoInternetConnection() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Box alignment centres the text block on screen. textAlign centres each line if the
        // message wraps.
        Text(
            text = stringResource(R.string.no_internet_message),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
