/*
 * Renders the awards rules section. RulesView places a fixed orange heading above rules text that
 * HtmlText draws in white. RuleItem builds one styled paragraph from a bold title and a dimmed
 * subtitle. It appends extra highlighted segments only when the title matches a specific string
 * resource. A preview shows RulesView with empty rules.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.R
import ae.raldara.app.ui.theme.AppOrange
import ae.raldara.app.ui.view.components.HtmlText
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RulesView(rules: String) {
    // The 34dp padding applies to all four sides, so the heading and body share the same inset.
    Column(modifier = Modifier.padding(34.dp)) {
        Text(
            text = "Rules & Regulations",
            modifier = Modifier.padding(vertical = 16.dp),
            style = TextStyle(
                color = AppOrange,
                fontSize = 17.sp,
                fontWeight = FontWeight(700),
                lineHeight = 23.sp
            )
        )
        // The rules string is passed straight to HtmlText, so any markup in it is interpreted
        // there and the white SpanStyle becomes the base colour.
        HtmlText(
            text = rules, textStyle = SpanStyle(color = Color.White)
        )
    }
}

@Composable
fun RuleItem(title: String, subTitle: String) {
    // Each withStyle block wraps only the text appended inside it, so segments keep their own
    // colour, size and weight while being shown as one Text.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.White, fontSize = 14.sp, fontWeight = FontWeight(700)
            )
        ) {
            // The trailing space separates the bold title from the subtitle, because both are
            // appended into the same string.
            append("$title ")
        }
        // 0x80FFFFFF is white with alpha 0x80 (128 of 255, about 50%), which dims the subtitle
        // against the title.
        withStyle(
            style = SpanStyle(
                color = Color(0x80FFFFFF), fontSize = 15.sp, fontWeight = FontWeight(400)
            )
        ) {
            append(subTitle)
        }

        // Matching compares the displayed title text with the resolved resource, so it depends on
        // the current locale's string. If another rule title equals it, that rule also gets the
        // extra segments.
        if (title == stringResource(R.string.rule_4_title)) {
            // The four appended segments alternate between a bold accent colour and the same
            // dimmed style as the subtitle.
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF11ABC7), fontSize = 15.sp, fontWeight = FontWeight(700)
                )
            ) {
                append(stringResource(R.string.hipa_contest_winner))
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0x80FFFFFF), fontSize = 15.sp, fontWeight = FontWeight(400)
                )
            ) {
                append(stringResource(R.string.tagging_us))
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF11ABC7), fontSize = 15.sp, fontWeight = FontWeight(700)
                )
            ) {
                append(stringResource(R.string.hipa_ae))
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0x80FFFFFF), fontSize = 15.sp, fontWeight = FontWeight(400)
                )
            ) {
                append(stringResource(R.string.post_caption))
            }
        }
    }
    // The whole annotated paragraph is rendered as a single Text with vertical spacing between
    // items.
    Text(
        text = annotatedString, modifier = Modifier.padding(vertical = 16.dp)
    )
}

@Preview
@Composable
fun RulesViewPreview() {
    RulesView("")
}
