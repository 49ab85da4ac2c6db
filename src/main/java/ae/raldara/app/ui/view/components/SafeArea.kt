/*
 * Wraps content in a black box, padded 30dp top and bottom when the framework's navigation bar
 * interaction mode, looked up by name in the android resources, reads 0.
 */
package ae.raldara.app.ui.view.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun SafeArea(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val navigationMode = navigationBarInteractionMode(context)
    Box(
        Modifier
            .background(Color.Black)
            .padding(vertical = if (navigationMode == 0) 30.dp else 0.dp, horizontal = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

// Returns the system navigation bar interaction mode, or 0 if the resource is not available.
fun navigationBarInteractionMode(context: Context): Int {
    val resources = context.resources
    // getIdentifier gives 0 when the name is not found, and takeIf stops getInteger from being
    // called with that id.
    return resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        .takeIf { it > 0 }?.let {
            resources.getInteger(it)
        } ?: 0
}
