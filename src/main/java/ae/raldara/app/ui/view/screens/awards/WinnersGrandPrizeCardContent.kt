package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.domain.model.WinnersData
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Body of the grand prize card: a trophy beside the grand winner's name and country, laid out like
 * a ranked winner's card. A missing winner or field shows an empty line.
 */
@Composable
internal fun WinnersGrandPrizeCardContent(winnersData: WinnersData?) {
    val winner = winnersData?.grandWinner
    WinnerCardRow(winner?.fullName, winner?.country) {
        Image(painter = painterResource(id = R.drawable.trophy_icon), contentDescription = null)
    }
}
