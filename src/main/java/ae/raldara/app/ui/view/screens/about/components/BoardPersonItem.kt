/*
 * Lays out one trustee card, 130 dp wide. At the top is a cropped 130 by 160 dp photo whose
 * address comes from passing the trustee's banner to NetworkModule.getImageFullURL. Below it are
 * the name and designation, each capped at two lines with an ellipsis. A null trustee still draws
 * the card, with empty texts. Taps reach onItemClick without a ripple.
 */
package ae.raldara.app.ui.view.screens.about.components

import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.BoardOfTrustee
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One trustee of the board row: photo, name and designation. A tap opens the trustee's page.
 */
@Composable
fun BoardPersonItem(data: BoardOfTrustee?, onItemClick: () -> Unit) {
    // The fixed width equals the image width, so long names wrap under the photo rather than
    // widening the card. The horizontal padding spaces neighbouring cards in the row.
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .width(130.dp)
            .noRippleClick { onItemClick() }
    ) {
        ImageView(
            width = 130.dp,
            height = 160.dp,
            url = NetworkModule.getImageFullURL(data?.banner),
            contentScale = ContentScale.Crop
        )
        // The name is bold white. The designation below it is smaller, regular weight and grey, so
        // the two read as title and subtitle.
        Text(
            text = data?.name ?: "",
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight(700),
                color = Color(0xFFFFFFFF)
            ),
            modifier = Modifier.padding(top = 8.dp)
        )
        Text(
            text = data?.designation ?: "",
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                color = Color(0xFFCCCCCC)
            )
        )
    }
}
