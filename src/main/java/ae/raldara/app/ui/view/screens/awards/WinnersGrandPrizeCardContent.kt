package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.domain.model.WinnersData
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of the grand prize card: a trophy beside the grand winner's name and country, laid out like
 * a ranked winner's card. A missing winner or field shows an empty line.
 */
@Composable
internal fun WinnersGrandPrizeCardContent(winnersData: WinnersData?) {
    val winner = winnersData?.grandWinner
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(horizontal = 10.dp)
    ) {
        Box(
            Modifier
                .width(45.dp)
                .height(45.dp)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = R.drawable.trophy_icon), contentDescription = null)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = winner?.fullName ?: "",
                style = TextStyle(
                    fontSize = 13.sp,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFFEFE400)
                )
            )
            Text(
                text = winner?.country ?: "",
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0x80FFFFFF)
                )
            )
        }
    }
}
