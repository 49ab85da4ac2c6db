/*
 * Builds a single annotated string of two spans so the date and its suffix flow as one paragraph
 * in one Text. The date span is opaque white and bold (700); the suffix is white at 0xB2 alpha
 * (about 70%) and medium weight (500).
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The submission deadline: the formatted date in bold, followed by "at midnight". An empty date
 * shows nothing after it.
 */
@Composable
fun DateSpan(date: String) {
    // The string is read here because the buildAnnotatedString block is not composable; it is
    // captured by the block below.
    val atMidnight = stringResource(R.string.at_midnight)
    Text(
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(700),
                )
            ) {
                append(date)
            }
            if (date.isNotEmpty()) {
                withStyle(
                    style = SpanStyle(
                        color = Color(0xB2FFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                    )
                ) {
                    // The leading space keeps the suffix from running into the last character of
                    // the date.
                    append(" $atMidnight")
                }
            }
        },
        modifier = Modifier.padding(top = 4.dp)
    )
}
