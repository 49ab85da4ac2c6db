package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.domain.model.Award
import ae.raldara.app.ui.view.screens.awards.components.AwardListItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController

/**
 * One card per award. A tap opens the award's details at "AWARD DETAILS/{participated}/{award}",
 * telling the details screen which list the award came from. A null list adds no rows.
 */
fun LazyListScope.awardsListItems(
    awards: List<Award>?,
    isParticipated: Boolean,
    controller: NavController?
) {
    items(awards ?: emptyList()) { award ->
        AwardListItem(award, isParticipated) {
            controller?.navigate(
                "AWARD DETAILS/{participated}/{award}"
                    .replace("{participated}", isParticipated.toString())
                    .replace("{award}", award.id ?: "")
            )
        }
    }
}
