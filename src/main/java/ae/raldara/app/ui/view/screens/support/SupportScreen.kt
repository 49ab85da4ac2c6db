/*
 * Shows a list of support tickets. On first composition it asks the view model to load the
 * tickets, collects the view model's data flow as state starting from Initial, and leaves it to
 * StateComponent to choose what to render. On success, a lazy column draws one SupportTicketItem
 * per ticket, and tapping an item opens the details route with that ticket embedded in it. With a
 * null model, as in the preview, no load runs and the state is null.
 */
package ae.raldara.app.ui.view.screens.support

import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.support.components.SupportTicketItem
import ae.raldara.app.ui.viewmodels.SupportTicketsViewModel
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import java.util.ArrayList
import kotlin.text.replace

@Composable
fun SupportScreen(
    navController: NavController,
    model: SupportTicketsViewModel? = hiltViewModel()
) {
    // When model is null this whole expression is null. Otherwise it holds Initial until the flow
    // emits its first value.
    val ticketsState = model?.dataFlow?.collectAsState(ResultState.Initial)

    // Keyed on a constant, so the load runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(null) {
        model?.getTickets()
    }

    BaseApplicationArchTheme {
        androidx.compose.material.Scaffold()
        {
            StateComponent(
                ticketsState?.value,
                {},
                onSuccess = { value: ArrayList<Ticket>? ->
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        content = {
                            items((value?.size ?: 0)) { index ->
                                value?.get(index)?.let {
                                    SupportTicketItem(
                                        ticket = it,
                                        onClick = {
                                            // The ticket is handed to the details screen as encoded JSON inside the route
                                            val ticketItem = Uri.encode(Gson().toJson((it)))
                                            navController.navigate(route = "SupportTicketDetailsScreen/{ticket}".replace("{ticket}", ticketItem))
                                        }
                                    )
                                }
                            }
                        })
                },
                {})
        }
    }
}

 @Preview
 @Composable
 fun SupportScreenPreview() {
     // Passing a null model skips Hilt, so the preview renders without loading any data.
     SupportScreen(navController = rememberNavController(), model = null)
}
