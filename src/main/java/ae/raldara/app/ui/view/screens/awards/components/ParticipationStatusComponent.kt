/*
 * Draws a participation status as a full-width badge: a dashed rounded outline behind centered
 * bold text, both tinted by one color picked from the status. The preview stacks three statuses in
 * a column so their colors can be compared.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.ui.theme.appBlue
import ae.raldara.app.ui.theme.appGreen
import ae.raldara.app.ui.theme.appRed
import ae.raldara.app.ui.theme.edgePadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ParticipationStatusComponent(state : ParticipationStatus) {
    // Dashes of 10f with gaps of 10f, starting at phase 0, alternate evenly around the outline.
    // Width and lengths are in pixels, not dp.
    var stroke = Stroke(
        width = 3f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    )
    // Only WINNER, SHORTLISTED and REJECTED get their own color. Every other status, such as NA or
    // IN_DRAFT, falls back to the same blue as SHORTLISTED.
    val color = when (state) {
        ParticipationStatus.WINNER -> appGreen
        ParticipationStatus.SHORTLISTED -> appBlue
        ParticipationStatus.REJECTED -> appRed
        else -> appBlue

    }
    Box(
        modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 20.dp)
            .fillMaxWidth()
            .height(50.dp)
            .drawBehind {
                // drawBehind comes after the padding, so the outline traces the 50dp-high area
                // inside the margins. The corner radius of 15f is in pixels.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(15f,15f),
                    style = stroke
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = state.name.replace("_"," "),
            style = TextStyle(
                color = color,
                fontSize = 13.sp,
                fontWeight = FontWeight(700),
                letterSpacing = 0.6.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp

            ),
        )
    }
}

@Composable
@Preview
fun ParticipatedStatusPreview() {

    Column(  verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        ParticipationStatusComponent(ParticipationStatus.SHORTLISTED)
        ParticipationStatusComponent(ParticipationStatus.REJECTED)
        ParticipationStatusComponent(ParticipationStatus.WINNER)
    }
}
