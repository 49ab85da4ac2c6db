package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.Event
import android.net.Uri
import androidx.navigation.NavController

internal class NavigateToAwardWinner(
    private val navController: NavController?,
    private val name: String?,
) : Function1<Event?, Unit> {
    override fun invoke(event: Event?) {
        // The name is encoded; a null event or field leaves an empty path segment; a null
        // controller skips navigation.
        navController?.navigate(
            "InstaAwardWinner/{year}/{id}/{name}".replace("{year}", event?.startDate ?: "")
                .replace(
                    "{id}",
                    event?.id ?: ""
                ).replace("{name}", Uri.encode(name ?: ""))
        )
    }
}
