/*
 * Draws a tappable card for one Instagram award winner: a banner image, a gradient layered over
 * it, and a bottom-left row with an icon beside the winner's country and name.
 * InstaAwardWinnerCardItem takes a nullable InstaWinner and passes that same value, null included,
 * back to onClick when the card is tapped. The preview calls it with no winner, so it shows the
 * null path.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The winner defaults to null, and every read of it uses a safe call, so the card still renders
 * without data.
 */
@Composable
fun InstaAwardWinnerCardItem(
    winner: InstaWinner? = null,
    onClick: (InstaWinner?) -> Unit
) {

    // The `as` cast requires this composable to run inside MainActivity; under any other context,
    // such as a different host activity, it throws ClassCastException before anything is drawn.
    val context = LocalContext.current as MainActivity

    // Everything goes inside the app theme. The Box clips its content to 10.dp rounded corners,
    // and noRippleClick forwards the tap to onClick without a ripple.
    BaseApplicationArchTheme(
        content = {

            Box(modifier =
            (
                Modifier
                    .height(160.dp)
                    .height(220.dp)
                    .clip(RoundedCornerShape(10.dp))).noRippleClick(
                onClick = {
                    onClick.invoke(winner)
                }
            ),
                contentAlignment = Alignment.TopStart
            ) {

                //Banner Image
                val bannerImage = NetworkModule.getImageFullURL(winner?.banner) ?: "https://c4.wallpaperflare.com/wallpaper/256/532/895/nature-glacier-mountain-snow-wallpaper-preview.jpg"
                // A null winner falls back to the literal URL above, used as it is.
                ImageView(
                    url  = bannerImage,
                    height = 190.dp,
                    contentScale = ContentScale.Inside
                )

                // This overlay is declared after the banner, so the Box draws it on top;
                // fillMaxSize stretches the Transparent-to-Black brush over the whole card.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        createGradientBrush(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )))

                //Instagram icon with winner details
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon gets its start inset from edgePadding, while the text column beside
                    // it uses a fixed 8.dp.
                    Image(
                        painter = painterResource(id = R.drawable.white_insta),
                        contentDescription = "",
                        modifier = Modifier.padding(start = edgePadding)
                    )

                    //Winner Name and Country
                    Column(
                        modifier = Modifier.padding(8.dp)
                    ) {
                        // A string template turns a null winner or null field into the text
                        // "null", so the preview shows "null" here. The colour 0xE5 alpha is
                        // 229/255, white at about 90% opacity.
                        Text(
                            text = "${winner?.winnerCountry}",
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                color = Color(0xE5FFFFFF),
                                lineHeight = 18.sp,
                            )
                        )
                        // The name sits under the country and is set slightly larger and heavier
                        // (14.sp at weight 500, against 12.sp at 400).
                        Text(
                            text = "${winner?.winnerName}",
                            style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                color = Color(0xE5FFFFFF),
                                lineHeight = 18.sp,
                            )
                        )
                    }
                }
            }
        }
    )
}

/**
 * The preview supplies no winner, so it shows the fallback banner URL and "null" in both text
 * lines.
 */
@Preview
@Composable
fun InstaAwardWinnerCardItemPreview() {
    // The click handler is a no-op, so tapping the preview card does nothing.
    InstaAwardWinnerCardItem(onClick = {})
}
