/*
 * Renders the body of the ticket details screen as a padded lazy column whose content follows the
 * loading state of the details request. The class is itself a composable function of padding, so
 * an instance can be passed wherever a content lambda is expected. It draws from the state and
 * ticket fixed at construction.
 */
package ae.raldara.app.ui.view.screens.support

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails
import ae.raldara.app.ui.view.components.StateComponent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SupportTicketDetailsLazyContent(
    private val ticketDetailsState: State<ResultState<TicketDetails>>?,
    private val ticket: Ticket?
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // All content sits in one item, so the ticket header and the replies are laid out together
        // rather than as separate lazy rows.
        LazyColumn(modifier = Modifier.padding(16.dp)) {
            item {
                // While loading, a skeleton stands in. On success, the ticket passed to the
                // constructor is drawn first, then the replies from the loaded details.
                StateComponent(
                    state = ticketDetailsState?.value,
                    onLoading = {
                        SkeletonTicketDetailsItem()
                    },
                    onSuccess = {
                        SupportTicketDetailsInnerContent(ticket)
                        RepliesSection(it)
                    })
            }
        }
    }
}
