/*
 * Adds a click handler to a modifier that shows no ripple or other press indication.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.noRippleClick(onClick : () -> Unit) : Modifier {
    // Remembered so the same interaction source is kept across recompositions rather than
    // recreated each time.
    val source = remember {
        MutableInteractionSource()
    }

    return clickable(
        indication = null,
        enabled = true,
        interactionSource = source,
        onClick = onClick
    )
}
