/*
 * Builds the award details screen and the small Compose pieces used on it: category tabs, prize
 * boxes, a prize note, a rules link, special award lines and a website link. AwardDetailsScreen
 * reads the saved user JSON from the host activity's shared preferences and asks the view model
 * once for the award's details. It collects the details flow as state and passes that state, the
 * selected category and the tab index to AwardDetailsStateContent inside a Scaffold. A transparent
 * app bar is drawn over the content. The other composables take plain values, and only their own
 * taps start activities.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Categoire
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.PrizeX
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.AppBlack
import ae.raldara.app.ui.theme.AppOrange
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.CustomAppBar
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.AwardsViewModel
import ae.raldara.app.util.constants.suffix

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.gson.Gson

/**
 * The nullable defaults let a preview call this with only an id and a flag. If viewModel is null,
 * dataFlow and detailsState are null too, and the null state is passed on unchanged. The context
 * must be a MainActivity, because it is cast directly.
 */
@Composable
fun AwardDetailsScreen(
    awardId: String,
    isParticipated: Boolean,
    navController: NavController? = rememberNavController(),
    viewModel: AwardsViewModel? = hiltViewModel()
) {
    val dataFlow = viewModel?.awardDetailsDataFlow
    // The state starts as ResultState.Initial and keeps that value until the flow emits.
    val detailsState = dataFlow?.collectAsState(ResultState.Initial)
    val activity = LocalContext.current as MainActivity
    // With no keys, remember reads and parses the stored user only once while the screen stays in
    // composition. An empty stored string gives null instead of a Gson parse.
    val member = remember {
        val json = activity.appSharedPrefs.getData("user")
        if (json.isNotEmpty()) {
            Gson().fromJson(json, Member::class.java)
        } else {
            null
        }
    }
    // Starts with no category selected and is owned here, so the selection survives recompositions
    // of the content that reads and writes it.
    val selectedCategory = remember {
        mutableStateOf<Categoire?>(null)
    }
    // The Unit key runs the load once, when the screen enters composition. A recomposition with a
    // different awardId does not reload.
    LaunchedEffect(key1 = Unit, block = {
        viewModel?.getAwardDetails(awardId, isParticipated)
    })
    BaseApplicationArchTheme {
        // The first tab, index 0, is active until the content changes it.
        val tabIndex = remember {
            mutableStateOf(0)
        }
        // Box draws its children in order, so the app bar declared after the Scaffold is painted
        // on top of the content.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // AwardDetailsStateContent(...) returns a function. It is called at once with the
            // Scaffold's contentPadding.
            Scaffold(
                content = { contentPadding ->
                    AwardDetailsStateContent(detailsState, selectedCategory, tabIndex, navController, awardId)(contentPadding)
                }
            )
            CustomAppBar(
                title = stringResource(R.string.award_details),
                color = Color.Transparent,
                controller = navController,
            )
        }
    }
}

/**
 * Highlights the tab only when selected equals its own index, using a darker card and orange text.
 * Tapping it reports the index and leaves storing the choice to the caller.
 */
@Composable
fun CategoryTab(title: String, index: Int, selected: Int, onClick: (Int) -> Unit) {
    Card(backgroundColor = if (selected == index) Color(
        0xFF272727
    ) else AppBlack,
        modifier = Modifier
            .height(31.dp)
            .noRippleClick {
                // Passes this tab's index, not the current selection. For example, tapping tab 2
                // while tab 0 is selected calls onClick(2).
                onClick.invoke(index)
            },
        shape = RoundedCornerShape(55.dp)
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                title,
                style = TextStyle(
                    color = if (selected == index) AppOrange else Color(
                        0x4DF3F3F3
                    ),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                ),
                modifier = Modifier.padding(horizontal = 14.dp)
            )
        }

    }
}

/**
 * Shows the prize position as text from suffix() above the amount. Both lines are built from the
 * nullable prize through safe calls and toString().
 */
@Composable
fun PrizeItem(prize: PrizeX? = null) {
    // defaultMinSize keeps the box at least 45dp wide, so a short position and amount still get a
    // readable tile at the fixed 34dp height.
    Box(
        modifier = Modifier
            .border(0.8.dp, Color(0x80393939), shape = RoundedCornerShape(2.dp))
            .defaultMinSize(minWidth = 45.dp)
            .height(34.dp)
            .background(Color(0xFF1A1A1A), shape = RoundedCornerShape(2.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "${prize?.position?.suffix().toString()}",
                style = TextStyle(
                    color = Color(0xCCFFFFFF),
                    fontSize = 9.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 12.sp,
                ),
            )
            Text(
                text = prize?.amount.toString(),
                style = TextStyle(
                    color = Color(0xFFEFE403),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 12.sp,
                ),
                modifier = Modifier
            )
        }
    }
}

/**
 * A null note is treated as an empty string before it is split. The part before the strong tag
 * uses a dimmer medium weight, and the tag's content is drawn bold.
 */
@Composable
fun PrizeNoteSpan(prize: String? = null) {
    val result = splitStringWithStrongTag(prize ?: "")
    Text(
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(0xB2FFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                )
            ) {
                append(result.first)
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                )
            ) {
                // The leading space separates the two parts. When nothing matched, the second part
                // is empty and only the space is added after the whole input.
                append(" ${result.second}")
            }
        },
        modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 2.dp)
            .padding(top = 12.dp),
    )
}

/**
 * Draws a plain heading, then a clickable line whose tap opens rulesUrl in an ACTION_VIEW
 * activity.
 */
@Composable
fun RulesUrlSpan(rulesUrl: String? = null) {
    val context = LocalContext.current
    Text(
        text = "Rules and Regulations",
        modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 2.dp)
            .padding(top = 12.dp),
    )
    // The offset is ignored, so a tap anywhere on the line opens the link, not just on the bold
    // word.
    ClickableText(
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color(0xB2FFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(500),
                )
            ) {
                append("To read the rules and regulations, visit:")
            }
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                )
            ) {
                append("  link")
            }
        },
        modifier = Modifier
            .padding(horizontal = edgePadding, vertical = 2.dp)
            .padding(top = 5.dp),
        onClick = { offset ->
            // Without a rules address the tap opens nothing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rulesUrl ?: return@ClickableText)))
        },
    )
}

// Splits the text into the part before the first <strong> tag and the tag's content
private fun splitStringWithStrongTag(input: String): Pair<String, String> {
    // matchEntire needs the whole string to match. At least one character must come before the
    // tag, and `.` does not cross line breaks. Input that starts with the tag, or that spans
    // lines, takes the no-match branch.
    val regex = Regex("""(.+?)<strong>(.+?)<\/strong>(.+)?""")
    val matchResult = regex.matchEntire(input)
    return if (matchResult != null) {
        // Group 1 is the lazy text before the tag and group 2 stops at the first closing tag.
        // Optional group 3 is dropped. For example, "Win <strong>500</strong> now" gives ("Win ",
        // "500") and loses " now".
        matchResult.groupValues[1] to matchResult.groupValues[2]
    } else {
        // Without a match, all the input becomes the first part and the second part is empty.
        input to ""
    }
}

/**
 * Renders "title | award", with the title and separator dimmer than the award text.
 */
@Composable
fun SpecialAwardItem(title: String, award: String) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xB2FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
            )
        ) {
            append("$title | ")
        }
        withStyle(
            style = SpanStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
            )
        ) { append(award) }
    }
    Text(
        text = annotatedString,
        modifier = Modifier.padding(
            vertical = 8.dp,
            horizontal = edgePadding
        )
    )
}

/**
 * stringResource can be called inside buildAnnotatedString because that builder runs inline within
 * this composable.
 */
@Composable
fun AwardWebsiteSpan(){
    val activity = LocalContext.current as MainActivity
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color(0xB2FFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(500),
            )
        ) {
            append(stringResource(R.string.for_participation_and_info))
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
            )
        ) {
            // The bold space keeps the info text and the underlined word apart without underlining
            // the gap.
            append(" ")
        }
        withStyle(
            style = SpanStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
                textDecoration = TextDecoration.Underline
            )
        ) { append("${stringResource(R.string.website)}") }
    }
    // The click modifier is on the whole Text, so tapping any part of it opens the fixed website
    // address through the activity.
    Text(
        text = annotatedString,
        modifier = Modifier
            .padding(
                horizontal = edgePadding,
                vertical = 2.dp
            )
            .noRippleClick {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.award.example/"))
                activity.startActivity(intent)
            }
    )
}

@Preview
@Composable
fun AwardDetailsPreview() {
    // Supplies only the required arguments, so the navigation controller and view model come from
    // their default parameters.
    AwardDetailsScreen(awardId = "", isParticipated = true)
}

@Preview
@Composable
fun PrizeItemPreview() {
    // Renders the tile with no prize, so both lines follow the safe-call path on null.
    PrizeItem(null)
}
