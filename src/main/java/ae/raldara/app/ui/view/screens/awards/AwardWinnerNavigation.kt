package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.AwardDetails
import android.net.Uri
import androidx.navigation.NavController

private class AwardWinnerNavigation(
    private val navController: NavController?,
    private val awardId: String,
    private val award: AwardDetails?
) : Function0<Unit> {
    override fun invoke() {
        // awardId is substituted first, so a title containing "{awardId}" is left as is; the title
        // is encoded. A null navController does nothing.
        navController?.navigate(
            "AWARD WINNER/{awardName}/{awardId}"
                .replace("{awardId}", awardId)
                .replace("{awardName}", Uri.encode(award?.title ?: ""))
        )
    }
}
