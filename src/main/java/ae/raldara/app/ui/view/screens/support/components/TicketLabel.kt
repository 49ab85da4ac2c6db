/*
 * Stacks a grey 11 sp caption over a bold 13 sp value. Only the value's colour varies, so callers
 * pass in the colour that carries meaning, such as a ticket's priority or status.
 */
package ae.raldara.app.ui.view.screens.support.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A small label above its value, the value in the given colour.
 */
@Composable
fun TicketLabel(label: String, value: String, color: Color) {
    Column {
        Text(text = label, style = TextStyle(fontSize = 11.sp, color = Color(0xFF999999)))
        Text(text = value, style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight(700), color = color))
    }
}
