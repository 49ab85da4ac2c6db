/*
 * Shows a registration confirmation for a lecture: a centered column with an orange heading, a
 * success note, the lecture title, a QR image and a styled usage note. QRCodePreview reads the
 * LectureDetails and serializes the QR data of the first date that has one with Gson. It hands
 * that JSON string to rememberQrBitmapPainter to draw the code. CodeUsageSpan builds the closing
 * note from three styled spans, and a preview function renders the sheet with a default
 * LectureDetails.
 */
package ae.raldara.app.ui.view.screens.events.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.rememberQrBitmapPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.Gson

/**
 * Wraps everything in BaseApplicationArchTheme so that MaterialTheme.typography below resolves to
 * the app's styles.
 */
@Composable
fun QRCodePreview(details: LectureDetails) = BaseApplicationArchTheme {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = edgePadding, vertical = 16.dp
            ),
            style = TextStyle(
                color = appOrange,
                fontWeight = FontWeight.Bold,
                fontSize = 17.sp,
                lineHeight = 23.sp,
                textAlign = TextAlign.Center,
            ), text = stringResource(id = R.string.qr_code)
        )
        Text(
            text = stringResource(id = R.string.successfully_registered_for),
            modifier = Modifier.padding(
                start = edgePadding,
                end = edgePadding,
                bottom = 4.dp
            ),
            style = MaterialTheme.typography.body1.copy(
                color = Color(0xFF8E8E8E)
            )
        )
        // A null title falls back to a fixed sample title instead of hiding the row.
        Text(
            text = details.title ?: "Food Photography Flavorful Photographs",
            modifier = Modifier.padding(
                start = edgePadding,
                end = edgePadding,
                bottom = 8.dp
            ),
            style = MaterialTheme.typography.body1.copy(
                color = Color(0xFFBBBCBB),
                fontWeight = FontWeight.Normal
            )
        )
        // The sheet is offered only when a date carries QR data, so the first such date is found.
        // The QR image encodes the registered date's QR payload as JSON
        val json =
            Gson().toJson(details.eventsDates?.first { it.QRData != null }?.QRData)

        // If eventsDates is null, the safe call yields null and Gson turns it into the text
        // "null", which is then encoded. If the list is non-null but no date has QRData, first
        // throws before this point. Padding is applied after size, so the drawable area is 290 by
        // 262 dp, and FillBounds stretches the bitmap to that non-square box.
        Image(
            painter = rememberQrBitmapPainter(json),
            contentDescription = "qr",
            modifier = Modifier
                .size(290.dp)
                .padding(vertical = 14.dp),
            contentScale = ContentScale.FillBounds,
        )
        // The Box adds horizontal edgePadding, and CodeUsageSpan pads its Text horizontally by
        // edgePadding again, so the note is inset twice on each side.
        Box(
            modifier = Modifier.padding(horizontal = edgePadding)
        ) {
            CodeUsageSpan()
        }
    }
}

@Composable
fun CodeUsageSpan() {
    // Builds one annotated string so the note wraps as a single paragraph. The outer parts are
    // white at 0xB2 alpha (about 70%) with weight 500, the middle name is orange with weight 700,
    // and all are 10 sp.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xB2FFFFFF),
                fontWeight = FontWeight(500),
                fontSize = 10.sp,
            )
        ) {
            append(stringResource(R.string.qr_code_usage_note))
        }
        withStyle(
            style = SpanStyle(
                color = appOrange,
                fontWeight = FontWeight(700),
                fontSize = 10.sp,
            )
        ) {
            // The parts are appended in order with no separators, so any spacing between them must
            // come from the string resources themselves.
            append(stringResource(R.string.hipa_name))
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xB2FFFFFF),
                fontWeight = FontWeight(500),
                fontSize = 10.sp,
            )
        ) {
            append(stringResource(R.string.premises))
        }
    }
    // The spans carry color, weight and size, so only alignment and padding are set here, and
    // textAlign centers each wrapped line.
    Text(
        text = annotatedText,
        modifier = Modifier.padding(
            horizontal = edgePadding, vertical = 14.dp
        ),
        textAlign = TextAlign.Center
    )
}


@Preview(showBackground = true)
@Composable
internal fun QRCodePreviewPreview() {
    // Passes a default-constructed LectureDetails, so the title row and QR payload show whatever
    // its defaults produce.
    QRCodePreview(LectureDetails())
}
