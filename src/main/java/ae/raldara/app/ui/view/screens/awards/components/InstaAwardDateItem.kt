/*
 * Renders a tappable award event card: a banner image, a transparent-to-black gradient layered
 * over it, and the event's start month and year above its title at the bottom-left. Every field is
 * read null-safely, so a null event still draws with a fallback image and empty text, and a tap
 * hands the same event back to the caller.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.Event
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The event defaults to null, so callers and previews can draw the card without data; onClick must
 * then cope with a null argument.
 */
@Composable
fun InstaAwardDateCardItem(
    event: Event? = null,
    onClick: (event_Date: Event?) -> Unit
) {
    BaseApplicationArchTheme {
        Box(modifier = Modifier
            .height(160.dp)
            .height(220.dp)
            .clip(RoundedCornerShape(10.dp))
            .noRippleClick {
                // The event is passed through unchanged, including when it is null.
                onClick(event)
            }) {
            // The fixed wallpaper URL is used only when getImageFullURL returns null, whatever the
            // banner value was.
            ImageView(
                height = 190.dp,
                url = NetworkModule.getImageFullURL(
                    event?.banner) ?: ("https://c4.wallpaperflare.com/wallpaper/256/532/895/nature-glacier-mountain-snow-wallpaper-preview.jpg"
                ),
                contentScale = ContentScale.Inside
            )
            // Dark gradient overlay so the text stays readable over the banner
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(createGradientBrush(colors = listOf(Color.Transparent, Color.Black)))
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = edgePadding, vertical = 8.dp)
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Any null along the chain (event, startDate, parsed date or formatted text)
                // yields an empty string rather than hiding the Text. The colour is white at alpha
                // 0xCC, about 80% opacity.
                Text(
                    text = event?.startDate?.toDateObject()?.formatTo("MMMM yyyy") ?: "",
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight(400),
                        color = Color(0xCCFFFFFF),
                    )
                )


                // The title is cut to two lines, so long titles don't push the date above the
                // card. The colour is white at alpha 0xE5, about 90% opacity.
                Text(
                    text = event?.title ?: "",
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight(500),

                        color = Color(0xE5FFFFFF),
                    )
                )
            }


        }
    }
}


@Preview
@Composable
fun InstaAwardDateCardItemPreview() {

    // With no event this previews the null path: the fallback image and two blank texts.
    InstaAwardDateCardItem(onClick = {})
}
