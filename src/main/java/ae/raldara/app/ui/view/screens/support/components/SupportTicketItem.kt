/*
 * Draws one support ticket as a full-width, dark, rounded card that reports taps to its caller.
 * The card body is delegated to SupportTicketItemContent. A preview renders it with a default
 * ticket and a click handler that does nothing.
 */
package ae.raldara.app.ui.view.screens.support.components

import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun SupportTicketItem(ticket: Ticket, onClick: () -> Unit) {
    // Applying the theme here lets the card render styled even in the preview, outside any
    // screen-level theme.
    BaseApplicationArchTheme {
        Card(
            Modifier
                .fillMaxWidth()
                .noRippleClick(
                    onClick = { onClick() }
                ),
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(0xFF1D1D1D)
        ) {
            SupportTicketItemContent(ticket)
        }
    }
}


@Preview
@Composable
fun SupportTicketItemPreview() {
    // Ticket() compiles only because Ticket can be built with no arguments.
    SupportTicketItem(
        ticket = Ticket(),
        {}
    )
}
