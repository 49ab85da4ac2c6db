/*
 * Renders HTML-derived text in Compose in three ways. ReadMoreText cuts the parsed text to a fixed
 * length and adds a read more or read less link. HtmlText shows the text once, with optional span
 * styling. ExpandingText hosts a platform TextView whose height and line limit switch on tap. Each
 * expandable variant keeps an expanded flag in remembered state, and flipping that flag recomposes
 * the component so it rebuilds its string or reapplies its view properties.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.R
import ae.raldara.app.ui.theme.AppGrey
import android.text.Html
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/**
 * The remembered expanded flag decides whether the full parsed text or only its first trimLength
 * characters are shown.
 */
@Composable
fun ReadMoreText(modifier: Modifier? = null, text: String, textStyle: SpanStyle? = null) {
    var expanded by remember { mutableStateOf(false) }

    val textToBeDisplayed = buildAnnotatedString {
        // The cut is counted in characters of the parsed text, not of the HTML source, so tags do
        // not use up the length.
        val trimLength = 200
        // For example, parsed text of 350 characters gives a finaltext of 200 characters, while
        // text of 120 characters gives a finaltext equal to the whole text.
        val finaltext: CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).take(trimLength)
        if (textStyle != null) {
            withStyle(style = textStyle) {
                if (!expanded)
                    append(finaltext)
                else
                    append(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        } else {
            append(if (!expanded) finaltext else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        // need to perform an action when the user clicks on read more which in this case is making the
        // composable recompose
        if (finaltext.length < HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).length)
            // The link is added only when the cut actually shortened the text. In the
            // 350-character case, the collapsed view shows 200 characters plus " read more", and
            // the expanded view shows all 350 plus " read less". In the 120-character case, no
            // link appears and toggling changes nothing visible.
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFCFCFCF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // The leading space separates the link from the text before it.
                append(if (expanded) " read less" else " read more")
            }
    }

    // A caller-supplied modifier replaces this whole chain, including the click handler and the
    // resize animation.
    val mod = if (modifier != null) {
        modifier
    } else {
        Modifier
            .noRippleClick {
                // Flipping the state makes this composable recompose, which rebuilds
                // textToBeDisplayed with the other branch.
                expanded = !expanded
            }
            .wrapContentSize()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
    }
    // using clickable modifier and applying the logic to make the text expanded
    Text(
        textToBeDisplayed,
        mod,
    )
}

/**
 * When a style is given, the text is parsed as HTML and trimmed of surrounding whitespace before
 * the style is applied. Without a style, the string is trimmed and appended as it is.
 */
@Composable
fun HtmlText(modifier: Modifier? = null, text: String, textStyle: SpanStyle? = null) {
    val text = buildAnnotatedString {
        if (textStyle != null) {
            withStyle(style = textStyle) {
                val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                append(spanned.trim())
            }
        } else {
            append(text.trim())
        }
    }
    Text(text, modifier?:Modifier)
}

/**
 * Wraps a TextView and switches between a collapsed and an expanded presentation on tap, without a
 * ripple.
 */
@Composable
fun ExpandingText(
    description: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    expandable: Boolean = true,
    collapsedMaxLines: Int = 3,
    expandedMaxLines: Int = Int.MAX_VALUE,
) {
    // The text is parsed on every recomposition and pushed into the view each time update runs.
    val text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    val canExpand by remember(text) {
        mutableStateOf(true)
    }

    var expanded by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The height switches between 50 dp and 600 dp while maxLines switches between
    // collapsedMaxLines and expandedMaxLines. Both read expanded, so a tap changes the measured
    // size and the line limit together, and animateContentSize eases the size change over 300 ms.
    AndroidView(factory = { TextView(it) },
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { expanded = !expanded },
                enabled = expandable && canExpand
            )
            .height(if (!expanded) 50.dp else 600.dp)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        update = {
            it.setTextColor(it.context.getColor(R.color.gray))
            it.textSize = 12f
            it.text = text
            it.maxLines = if (expanded) expandedMaxLines else collapsedMaxLines
        })
}

/**
 * Design-time preview only; it passes a null modifier, so the default tap-to-toggle chain is used.
 */
@Preview(showBackground = true)
@Composable
fun SpannableTextPreview() {
    val text =
        "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
                "when an unknown printer took a galley of type and scrambled it to make a type specimen book" +
                ". It has survived not only five centuries, but also the leap into electronic typesetting, " +
                "remaining essentially unchanged. It was popularised in the 1960s with the release of Letraset " +
                "sheets containing Lorem Ipsum passages, and more recently with desktop publishing " +
                "software like Aldus PageMaker including versions of Lorem Ipsum."

    ReadMoreText(
        null,
        text,
        textStyle = SpanStyle(AppGrey, fontSize = 11.sp),
    )
}
