/*
 * Builds the contact-us content from an app-info response that may be null, as one scrollable
 * column with a map at the contact coordinates, the contact title, an address in the device
 * language and a row of five social icons. Each field read goes through safe calls with a default,
 * so the screen still composes when the response or its contact or social parts are missing.
 */
package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.R
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.ui.view.screens.contactUs.components.MapComponent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

@Composable
fun ContactUsInfoList(data: MobileAppInfoResponse?) {
    LazyColumn(
        modifier = Modifier.padding(16.dp)
    ) {
        // Everything is one lazy item, so the map, texts and icon row compose together and scroll
        // as a single block.
        item {
            // Missing coordinates fall back to 0.0 each, so with null data the map is placed at
            // latitude 0, longitude 0 at zoom 15 instead of failing.
            MapComponent(
                latLng = LatLng(
                    data?.contact?.googleLat ?: 0.0,
                    data?.contact?.googleLong ?: 0.0,
                ),
                zoom = 15f
            )
            // An absent title becomes an empty string, so this Text still keeps its 24dp top
            // padding and the address below stays in place.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp),
                text = data?.contact?.title ?: "",
                style = TextStyle(
                    fontSize = 17.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFFFFFFFF),
                )
            )

            // The device's default locale is read at composition: language "ar" picks addressAr,
            // and any other language, such as "en", picks address. fromHtml in legacy mode parses
            // the markup, and toString() keeps only the plain text, so tags never show literally
            // but their styling is dropped.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp, end = 10.dp, bottom = 10.dp),
                text = if (Locale.getDefault().language == "ar") HtmlCompat.fromHtml(
                    data?.contact?.addressAr ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString() else HtmlCompat.fromHtml(
                    data?.contact?.address ?: "",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                style = TextStyle(
                    fontSize = 13.sp,
                    lineHeight = 17.sp,
                    fontWeight = FontWeight(500),
                    color = Color(0xFFCCCCCC),
                )
            )

            // Icons sit 24dp apart and are centered vertically, and each missing link is passed as
            // an empty string rather than null.
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Facebook
                SocialItem(
                    R.drawable.facebook,
                    data?.social?.facebook ?: ""
                )

                // Twitter
                SocialItem(
                    R.drawable.twitter_x,
                    data?.social?.twitter ?: ""
                )

                // Instagram
                SocialItem(
                    R.drawable.insta,
                    data?.social?.instagram ?: ""
                )

                // YouTube
                SocialItem(
                    R.drawable.ytu,
                    data?.social?.youtube ?: ""
                )

                // LinkedIn
                SocialItem(
                    R.drawable.linkin,
                    data?.social?.LinkedIn ?: ""
                )
            }
        }
    }
}
