/*
 * Renders the expanded body of an Instagram award poster as one column: a heading over a
 * horizontally scrolling row of numbered steps, then the submission deadline, a participate button
 * and a rules link. Data flows one way, from the event's currentEvent into the step row and the
 * date text, while taps leave only through the two callbacks. No state is held here, so each
 * recomposition reads the event afresh.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.ui.theme.AppOrange
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.util.constants.formatTo
import ae.raldara.app.util.constants.toDateObject
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.HashMap
import java.util.Locale

/**
 * Shows an Instagram event's steps, deadline, participate button and rules link. Every field is
 * read through null-safe calls, so a null event gives an empty step row and an empty date.
 * icons maps a step's FontAwesome icon name to its drawable; a step with another name shows its
 * number.
 */
@Composable
internal fun InstaAwardExpandedPosterContent(
    modifier: Modifier,
    onRulesClick: (() -> Unit)?,
    instagramEvent: InstagramEvent?,
    onParticipateClick: () -> Unit,
    icons: HashMap<String, Int> = hashMapOf(
        "fa-camera" to R.drawable.cam,
        "fa-hashtag" to R.drawable.hashtag,
        "fa-instagram" to R.drawable.insta_icon,
        "fa-user-plus" to R.drawable.round_person_24
    )
) {
    // The caller's modifier sizes and places the whole column, and children stack from the top,
    // aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.how_to_participate),
            style = TextStyle(
                color = Color(0xE5FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(600),
                lineHeight = 18.sp,
            )
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The item count is the step list size, or 0 when the event, currentEvent or
            // instaSteps is null. For the title, only language "en" uses title; every other locale
            // tries titleAr first. The inner elvis binds to that else branch alone, and the outer
            // one turns a remaining null into "". For example, a French locale with titleAr null
            // and title "Follow us" shows "Follow us".
            items(instagramEvent?.currentEvent?.instaSteps?.size ?: 0) { i ->
                // Arabic title falls back to the English one when missing
                val stepText = (if (Locale.getDefault().language == "en") instagramEvent?.currentEvent?.instaSteps?.get(
                    i
                )?.title else instagramEvent?.currentEvent?.instaSteps?.get(
                    i
                )?.titleAr
                        ?: instagramEvent?.currentEvent?.instaSteps?.get(i)?.title) ?: ""

                // Index is 1-based, so the first step gets 1. The icon is null when faIcon is null
                // or not a key in icons.
                StepsItem(
                    index = i + 1,
                    stepTitle = stepText,
                    icon = icons[instagramEvent?.currentEvent?.instaSteps?.get(i)?.faIcon]
                )
            }
        }

        Text(
            text = stringResource(R.string.submission_deadline),
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle(
                color = Color(0xE5FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(600),
                lineHeight = 18.sp,
            )
        )

        // The date text is empty when endDate is null or toDateObject returns null. Otherwise it
        // is formatted as a two-digit day, an abbreviated month and a four-digit year.
        DateSpan(
            (instagramEvent?.currentEvent?.endDate?.toDateObject()?.formatTo("dd MMM yyyy") ?: "")
        )
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = edgePadding, vertical = 12.dp),
            text = stringResource(R.string.participate),
            color = Color.Black
        ) {
            // This runs on every tap, with no guard against repeated presses.
            onParticipateClick()
        }
        Text(
            text = stringResource(R.string.rules_and_regulations),
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClick {
                    // A null onRulesClick makes the tap do nothing. Because padding comes after
                    // noRippleClick in the chain, the 8dp padding is part of the tappable area.
                    onRulesClick?.let { it() }
                }
                .padding(8.dp), style = TextStyle(
                color = AppOrange,
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
        )
    }
}
