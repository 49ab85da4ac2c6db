/*
 * Lays out a ticket's header fields in a padded column with 8 dp gaps: the title from getHeader,
 * an optional creation date, and a row of three TicketLabel blocks. The date string is parsed with
 * toDateObject and printed with yMMd. The status text and the priority and status colours come
 * from the ticket's own getters.
 */
package ae.raldara.app.ui.view.screens.support.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.util.constants.toDateObject
import ae.raldara.app.util.constants.yMMd
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A ticket card's body: title, creation date, then type, priority and status, the last two in
 * the colours the ticket gives them.
 */
@Composable
fun SupportTicketItemContent(ticket: Ticket) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null header still yields a Text, so the column always starts with a title line.
        Text(
            text = ticket.getHeader ?: "",
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(700), color = Color(0xFFFFFFFF))
        )
        // An empty or missing date shows nothing.
        ticket.createdDate?.takeIf { it.isNotEmpty() }?.let {
            // Leaving this Text out entirely, rather than showing an empty one, also drops the 8
            // dp gap it would add.
            Text(
                text = it.toDateObject().yMMd(),
                style = TextStyle(fontSize = 12.sp, color = Color(0xFFCCCCCC))
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Type has no colour getter and is always white. A null type or priority shows as an
            // empty value under its label.
            TicketLabel(stringResource(R.string.type), ticket.ticketType ?: "", Color(0xFFFFFFFF))
            TicketLabel(stringResource(R.string.Priority), ticket.ticketPriority ?: "", ticket.getPriorityColor)
            TicketLabel(stringResource(R.string.status), ticket.getStatus, ticket.getStatusColor)
        }
    }
}
