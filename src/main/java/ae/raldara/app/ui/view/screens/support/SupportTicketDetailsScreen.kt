/*
 * Shows a support ticket's details. The screen asks the view model once for the selected ticket's
 * details, then renders the collected result state inside the app theme and a Scaffold. The view
 * model's details flow is what links the fetch request to the rendered content. Replies are listed
 * in a column, and each is flagged as the user's own when its author name matches the user stored
 * in shared preferences.
 */
package ae.raldara.app.ui.view.screens.support

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.screens.support.components.TicketReplyItem
import ae.raldara.app.ui.viewmodels.SupportTicketsViewModel

import android.util.Log

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.gson.Gson

@Composable
fun SupportTicketDetailsScreen(
    ticket: Ticket? = null,
    controller: NavController? = rememberNavController(),
    model: SupportTicketsViewModel? = hiltViewModel()
) {
    // The state is null when no model is given; until the flow emits, the content sees
    // ResultState.Initial.
    val state = model?.ticketDetailsDataFlow?.collectAsState(ResultState.Initial)

    // Keyed on Unit, so the fetch runs once per entry into composition and not on recomposition; a
    // null ticket skips it, and a null id is sent as an empty string.
    LaunchedEffect(Unit) {
        Log.i("Ticket", "Ticket Detais $ticket")
        ticket?.let {
            model?.getTicketDetails(it.id ?: "")
        }
    }
    BaseApplicationArchTheme(false) {
        Scaffold {
            // The content builder returns a function, which is then called with the Scaffold's
            // padding values.
            SupportTicketDetailsLazyContent(state, ticket)(it)
        }
    }

}

@Composable
fun RepliesSection(details: TicketDetails?) {
    // The composition must be hosted by MainActivity, or this cast throws.
    val activity = LocalContext.current as MainActivity
    val userJson = activity.appSharedPrefs.getData("user");
    var loggedInUser: Member? = null;
    // With no stored user, loggedInUser stays null.
    if (userJson.isNotEmpty()) {
        loggedInUser = Gson().fromJson(userJson, Member::class.java)
    }
    Column {
        // Replies written by the logged-in user are flagged as own replies
        details?.ticketReplies?.replyModel?.forEach {
            TicketReplyItem(it, it.userName == loggedInUser?.name);
        }
    }
}


@Preview
@Composable
fun SupportTicketDetailsScreenPreview() {
    // With the default null ticket, the preview makes no details request.
    SupportTicketDetailsScreen()
}
