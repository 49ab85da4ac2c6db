/*
 * Which chip is selected lives in the caller's MutableState, so the choice outlives recomposition
 * here and is shared with whoever owns it. Each chip writes its own index back on tap, and the
 * list below is told which kind of awards to show by comparing that value with 1.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The awards tab: the All / Participated chips above the list of the chosen kind. Index 1 is the
 * participated list, and its chip is offered only to a signed-in member.
 */
@Composable
fun AwardsScreenContent(
    model: AwardsViewModel?,
    selected: MutableState<Int>,
    controller: NavController?,
    member: Member?
) {
    Column {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            AwardTypeTab(
                title = stringResource(id = R.string.all_contests),
                index = 0,
                selected = selected.value,
                onClick = { selected.value = it }
            )
            // Without a member only the All chip is drawn, and selected is left as it is here.
            if (member != null) {
                AwardTypeTab(
                    title = stringResource(id = R.string.participated_contests),
                    index = 1,
                    selected = selected.value,
                    onClick = { selected.value = it }
                )
            }
        }
        // Any value other than 1, including 0, gives the All list.
        AwardsList(model, selected.value == 1, controller)
    }
}
