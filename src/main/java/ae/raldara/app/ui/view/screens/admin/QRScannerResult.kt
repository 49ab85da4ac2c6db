/*
 * Shows a scan-success panel anchored to the bottom of its container. A 250dp black card is drawn
 * first, and a centered column is laid over it holding a green check badge, a heading, an
 * attendance-marked message and a go-back button. The only input is the back callback, which is
 * passed straight to the button. The preview renders the panel with a callback that does nothing.
 */
package ae.raldara.app.ui.view.screens.admin

import ae.raldara.app.R
import ae.raldara.app.ui.theme.AppBlack
import ae.raldara.app.ui.theme.appGreen
import ae.raldara.app.ui.view.components.AppButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun QRScannerResultView(
    onBackClick: () -> Unit
) {
    // Box draws its children in declaration order, so the Column is painted over the Card; both
    // align to BottomCenter, so their bottom edges coincide.
    Box {
        // The card has no content and only paints the black band; if the column grows taller than
        // 250dp, its top part (the badge) sits above the band.
        Card(
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            backgroundColor = AppBlack
        ) {
        }
        Column(modifier = Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
            // Padding comes before the size, clip and background, so the box is 110dp tall with a
            // 100dp green circle and the 10dp gap left unfilled below it; clipping before the
            // background keeps the fill circular.
            Box(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(100.dp)
                    .width(100.dp)
                    .clip(CircleShape)
                    .background(appGreen),
                contentAlignment = Alignment.Center 
            ){
                // The 50dp icon is centered in the 100dp circle by the parent's contentAlignment.
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(2.dp)
                        .width(50.dp)
                        .height(50.dp),
                    tint = Color.White
                )
            }
            Text(
                text = "Scan Successful",
                modifier = Modifier
                    .padding(top = 5.dp, bottom = 16.dp),
                style = TextStyle(
                    color = appGreen,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700),
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.36.sp,
                )
            )
            Text(
                text = stringResource(R.string.attendance_marked),
                modifier = Modifier
                    .padding(bottom = 18.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.sp,
                    letterSpacing = 0.36.sp
                )
            )
            // defaultMinSize keeps the button at least 260dp wide but lets longer labels widen it,
            // and the 30dp bottom padding lifts it off the card's bottom edge.
            AppButton(
                modifier = Modifier
                    .defaultMinSize(minWidth = 260.dp)
                    .padding(bottom = 30.dp),
                stringResource(R.string.go_back),
                onClick = onBackClick
            )
        }
    }
}



/**
 * The empty trailing lambda stands in for onBackClick, so tapping the button in the preview has no
 * effect.
 */
@Preview
@Composable
fun QRScannerResultPreview() {
    QRScannerResultView {
    }
}
