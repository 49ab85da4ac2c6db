package ae.raldara.app.ui.view.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.TextStyle

/**
 * Text for the app's dark screens: white unless the style sets its own colour; a null style uses
 * body1.
 */
@Composable
fun AppText(
    text: String,
    style: TextStyle? = null
) {
    val textStyle = style ?: MaterialTheme.typography.body1
    Text(
        text = text,
        style = if (textStyle.color.isSpecified) textStyle else textStyle.copy(color = Color.White)
    )
}
