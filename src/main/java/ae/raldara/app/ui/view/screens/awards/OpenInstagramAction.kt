package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.Member
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State

internal class OpenInstagramAction(
  private val currentUser: State<Member?>?,
  private val mainActivity: MainActivity,
  private val event: InstagramEvent?
) : Function0<Unit> {
  public override operator fun invoke() {
    // A signed-in member gets the event's Instagram link opened (nothing when there is none);
    // otherwise the activity finishes and MainActivity starts afresh at Login.
    if (currentUser?.value != null) {
      mainActivity.startActivity(Intent("android.intent.action.VIEW",
          Uri.parse(event?.currentEvent?.instaURL ?: return)))
    } else {
      mainActivity.finishAfterTransition()
      mainActivity.startActivity(Intent(mainActivity, MainActivity::class.java).putExtra("nav", "Login"))
    }
  }
}
