package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.Event
import android.net.Uri
import androidx.navigation.NavController

internal class NavigateToWinnerAction(
  private val navController: NavController?,
  private val name: String?
) : Function1<Event?, Unit> {
  public override operator fun invoke(event: Event?) {
    // The name is encoded; a null start date, id or name leaves an empty route segment.
    navController?.navigate("InstaAwardWinner/{year}/{id}/{name}".replace(oldValue =
        "{year}", newValue = event?.startDate?:"").replace(oldValue = "{id}", newValue = event?.id?:"")
        .replace(oldValue = "{name}", newValue = Uri.encode(name?:"")))
  }
}
