/*
 * Renders a Material text button with a fixed 50 dp height and a centered, medium-weight 12 sp
 * label, and provides a preview that shows it with its default colour.
 */
package ae.raldara.app.ui.view.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label colour falls back to opaque black when color is null, so callers pass a colour only to
 * override that default.
 */
@Composable
fun AppFlatButton(
    onClick: () -> Unit,
    text: String,
    color: Color? = null,
    verticalInsetSize: Dp? = null
) {
    // The 200 dp minimum lets a long label widen the button, while the height stays fixed at 50
    // dp.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(minWidth = 200.dp)
            .height(50.dp)
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = 12.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                letterSpacing = 0.72.sp,
                color = color ?: Color(0xFF000000),
            ),
        )
    }
}

@Preview
@Composable
fun AppFlatButtonPreview() {
    // Leaving color unset makes the preview show the black fallback.
    AppFlatButton(
        onClick = {},
        text = "Text"
    )
}
