/*
 * Builds a dark notification card from a Notification. Before layout, the createdAt string is
 * parsed with toDateObject and turned into relative-time text by TimeAgo. A header row (an
 * optional unread dot, the title taking spare width, then that time) sits above the description.
 */
package ae.raldara.app.ui.view.screens.notifications.components

import ae.raldara.app.domain.model.Notification
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.util.constants.TimeAgo
import ae.raldara.app.util.constants.toDateObject
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One notification: title, text and how long ago it was sent. An unread one carries an orange
 * dot. A null notification draws nothing.
 */
@Composable
fun NotificationItem(notification: Notification?) {
    // Returning before any composable call leaves this item with no card at all, rather than an
    // empty frame.
    notification ?: return
    // An empty date shows no time.
    val timeAgo = notification.createdAt.takeIf { it.isNotEmpty() }
        ?.let { TimeAgo.getTimeAgo(it.toDateObject().time) } ?: ""
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color(0xFF1D1D1D)
    ) {
        // spacedBy(6.dp) puts 6 dp only between the header row and the description, not around
        // them.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The dot is added only when the notification is unread, and no space is reserved
                // for it otherwise. A read item's title therefore starts right at the padding
                // edge.
                if (!notification.isRead) {
                    Box(
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(8.dp)
                            .background(appOrange, CircleShape)
                    )
                }
                // weight(1f) gives the title whatever width the dot and the time leave over, which
                // pushes the time to the row's end. A long title wraps within that width instead
                // of squeezing the time.
                Text(
                    text = notification.title,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(700), color = Color(0xFFFFFFFF))
                )
                // When createdAt is empty, timeAgo is "", so this Text still takes part in the row
                // but shows nothing.
                Text(
                    text = timeAgo,
                    style = TextStyle(fontSize = 11.sp, color = Color(0xFFCCCCCC))
                )
            }
            // The description uses the full card width below the header, with an 18 sp line height
            // for multi-line text.
            Text(
                text = notification.desc,
                style = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, color = Color(0xFFCCCCCC))
            )
        }
    }
}
