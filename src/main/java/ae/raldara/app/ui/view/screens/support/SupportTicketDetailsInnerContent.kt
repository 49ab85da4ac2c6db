/*
 * Composes the ticket-details card as a dark rounded column. It reuses SupportTicketItemContent
 * for the title, date and labels, then adds a heading and the ticket's description.
 */
package ae.raldara.app.ui.view.screens.support

import ae.raldara.app.R
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.ui.view.screens.support.components.SupportTicketItemContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * The ticket itself on the details screen: its card (title, date, type, priority, status) and
 * the request's description below. A null ticket shows nothing.
 */
@Composable
fun SupportTicketDetailsInnerContent(ticket: Ticket?) {
    // Returning before the Column means the card background never appears without a ticket to fill
    // it.
    ticket ?: return
    // SupportTicketItemContent brings its own 16 dp padding but no background, so this Column
    // supplies the card's colour and shape for both parts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1D1D1D), RoundedCornerShape(5.dp))
    ) {
        SupportTicketItemContent(ticket)
        // The heading has only horizontal padding, because the 16 dp bottom padding of
        // SupportTicketItemContent already separates it from the labels above.
        Text(
            text = stringResource(R.string.request_details),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight(700), color = Color(0xFFFFFFFF))
        )
        // A null ticketDesc becomes an empty Text, leaving the heading with no body. The 16 dp
        // bottom padding closes the card.
        Text(
            text = ticket.ticketDesc ?: "",
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 16.dp),
            style = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, color = Color(0xFFCCCCCC))
        )
    }
}
