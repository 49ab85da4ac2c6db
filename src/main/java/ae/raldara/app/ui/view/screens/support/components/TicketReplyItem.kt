/*
 * Draws one reply bubble whose side and colour both follow isMine, a flag the caller decides; the
 * reply model only supplies the texts. The full-width Row lets horizontalArrangement push the
 * bubble to either edge. Inside, the bubble shows userName, then description, then getReplyTime.
 */
package ae.raldara.app.ui.view.screens.support.components

import ae.raldara.app.domain.model.ReplyModel
import ae.raldara.app.ui.theme.appBlue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One reply of a ticket as a bubble: the member's own replies sit at the end in blue, the support
 * team's at the start in grey. Shows the writer, the text and the time of the reply.
 */
@Composable
fun TicketReplyItem(reply: ReplyModel, isMine: Boolean) {
    // fillMaxWidth gives Arrangement.End room to move the bubble to the far edge. The 6 dp
    // vertical padding separates consecutive replies.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start
    ) {
        // widthIn(max = 280.dp) caps the bubble so long text wraps, while short replies shrink to
        // fit their content. The background comes before padding, so the colour also covers the 12
        // dp inset.
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .background(
                    if (isMine) appBlue else Color(0xFF1D1D1D),
                    RoundedCornerShape(10.dp)
                )
                .padding(12.dp)
        ) {
            Text(
                text = reply.userName,
                style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(700), color = Color(0xFFFFFFFF))
            )
            // The 4 dp vertical padding spaces the text from the name above and the time below.
            Text(
                text = reply.description,
                modifier = Modifier.padding(vertical = 4.dp),
                style = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, color = Color(0xFFFFFFFF))
            )
            Text(
                text = reply.getReplyTime,
                style = TextStyle(fontSize = 11.sp, color = Color(0xFFCCCCCC))
            )
        }
    }
}
