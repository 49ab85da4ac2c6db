/*
 * Centers a child composable both ways inside a column that fills all available space.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Center(modifier: Modifier?  = Modifier, child : @Composable () -> Unit){
    // The caller's modifier is chained after fillMaxSize, and a null modifier adds nothing.
    Column(
        modifier = Modifier.fillMaxSize().then(modifier ?: Modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        child()
    }
}
