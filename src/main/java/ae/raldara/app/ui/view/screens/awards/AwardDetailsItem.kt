/*
 * Renders the body of an award details screen as a run of sections inside a lazy list item:
 * banner, title, optional description, a horizontal row of category chips, details of the chosen
 * category, special awards, grand prize, link spans and an optional winners button. The two
 * MutableState parameters belong to the caller and act as the shared selection. Tapping a chip
 * writes both, and the category section reads selectedCategory, so each tap recomposes this item
 * with the new details. Every award field is read through safe calls, so a null award gives empty
 * title text, no chips and no guarded sections.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.Categoire
import ae.raldara.app.ui.theme.AppGrey
import ae.raldara.app.ui.theme.DarkBlue
import ae.raldara.app.ui.theme.DarkCyan
import ae.raldara.app.ui.theme.DarkSlateBlue
import ae.raldara.app.ui.theme.Polar
import ae.raldara.app.ui.theme.RockBlue
import ae.raldara.app.ui.theme.SolidPink
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.AppDivider
import ae.raldara.app.ui.view.components.HtmlText
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.ReadMoreText
import ae.raldara.app.ui.view.routes.Screen
import ae.raldara.app.ui.view.screens.awards.components.ParticipationStatus
import ae.raldara.app.ui.view.screens.awards.components.ParticipationStatusComponent
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import ae.raldara.app.util.constants.suffix
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
 * item's content. awardId is used only as the argument of the winners route and is not read from
 * award.
 */
@Composable
internal fun LazyItemScope.AwardDetailsItem(
    award: AwardDetails?,
    tabIndex: MutableState<Int>,
    selectedCategory: MutableState<Categoire?>,
    navController: NavController?,
    awardId: String
) {
    // The frame is fixed at 300dp. The gradient Box is declared after ImageView, so it is drawn
    // over the banner, going from transparent to black in the direction createGradientBrush gives.
    Box(
        modifier = Modifier.height(300.dp)
    ) {
        // A null award or banner is replaced with an empty path before it is passed to
        // getImageFullURL.
        ImageView(
            height = 320.dp,
            url = NetworkModule.getImageFullURL(award?.banner ?: ""),
            contentScale = ContentScale.Inside
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    createGradientBrush(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
        )
    }
    // The title falls back to empty text when award or its title is null, so the line is still
    // laid out with its padding.
    Text(
        award?.title ?: "",
        Modifier
            .padding(horizontal = edgePadding)
            .padding(top = 16.dp),
        style = MaterialTheme.typography.h4.copy(
            color = Color.White

        )
    )
    (award?.description)?.let {

        // The divider and the read-more description are emitted only together, and only when
        // description is non-null.
        AppDivider()
        Box(Modifier
            .padding(horizontal = edgePadding)
            .wrapContentHeight()) {
            // AppGrey is white at 0x99 alpha, 153/255, about 60% opaque.
            ReadMoreText(
                Modifier,
                it,
                SpanStyle(color = AppGrey, fontSize = 11.sp)
            )
        }

    }

    AppDivider()
    Text(
        stringResource(id = R.string.categories),
        Modifier
            .padding(horizontal = edgePadding)
            .padding(top = 4.dp),
        style = MaterialTheme.typography.h4.copy(
            color = Color.White,
            fontSize = 15.sp

        )
    )
    // The chip row shows one chip per category in list order. A null award or a null category list
    // gives an empty row.
    LazyRow(
        modifier = Modifier.padding(
            start = edgePadding,
            top = 20.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        itemsIndexed(award?.categoires ?: emptyList()) { index, category ->
            // The highlighted chip is the one whose list position equals tabIndex.
            val backgroundColor =
                if (tabIndex.value == index) Polar else RockBlue
            // Example: with tabIndex 1, the second chip gets a Polar background and DarkSlateBlue
            // text, and every other chip gets RockBlue with SolidPink.
            val contentColor =
                if (tabIndex.value == index) DarkSlateBlue else SolidPink

            Column(
                Modifier
                    .height(29.dp)
                    .background(backgroundColor, shape = RoundedCornerShape(6.dp))
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Both states are written in the same click, so the highlighted chip and
                        // the details shown below stay on the same category. Setting the index
                        // alone would move the highlight without changing the details.
                        tabIndex.value = index
                        selectedCategory.value = category
                    },
                verticalArrangement = Arrangement.Center
            ) {
                // A null category title gives a chip with no text that still keeps its 8dp side
                // padding.
                Text(
                    text = category.title ?: "",
                    style = MaterialTheme.typography.body2.copy(color = contentColor),
                    modifier = Modifier.padding(vertical = 0.dp, horizontal = 8.dp)
                )
            }
        }
    }
    // A null selected category or a null status hides the status component entirely.
    if (selectedCategory.value?.submissionStatus != null) {
        // Statuses within ParticipationStatus index it directly; an unknown one shows entry 0 (NA).
        if ((selectedCategory.value?.submissionStatus ?: 0) < ParticipationStatus.values().size) {
            ParticipationStatusComponent(
                state = ParticipationStatus.values()[selectedCategory.value?.submissionStatus
                    ?: 0]
            )
        } else {

            // Example: if ParticipationStatus had four entries, a status of 4 or more would land
            // here.
            ParticipationStatusComponent(
                state = ParticipationStatus.NA
            )
        }
    }
    // The description, prize label and prize chips are all nested under this check. A category
    // with a null desc shows none of them, even when it has prizes.
    if (selectedCategory.value?.desc != null) {
        HtmlText(
            Modifier
                .padding(horizontal = edgePadding)
                .padding(top = 16.dp),
            selectedCategory.value?.desc ?: "",
            MaterialTheme.typography.subtitle2
                .copy(fontSize = 12.sp).toSpanStyle()
        )
        // Only the label depends on prize being non-empty. The LazyRow below is emitted either way
        // and is simply empty for a null or empty list.
        if (!selectedCategory.value?.prize.isNullOrEmpty())
            Text(
                stringResource(id = R.string.prize_money),
                Modifier
                    .padding(horizontal = edgePadding)
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.h4.copy(
                    color = Color.White,
                    fontSize = 12.sp

                )
            )

        LazyRow(
            modifier = Modifier.padding(
                start = edgePadding,
                top = 10.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {

            items(selectedCategory.value?.prize ?: emptyList()) {

                Column(
                    Modifier
                        .height(29.dp)
                        .background(DarkBlue, shape = RoundedCornerShape(6.dp))
                        .wrapContentWidth()

                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Each chip shows the suffix() output of position, one space, then the amount.
                    // A null position leaves a leading space: a null position with amount "500"
                    // gives " 500".
                    Text(
                        text = "${it.position?.suffix().orEmpty()} ${it.amount.orEmpty()}",
                        style = MaterialTheme.typography.body2.copy(color = DarkCyan, fontSize = 12.sp),
                        modifier = Modifier.padding(vertical = 0.dp, horizontal = 8.dp)
                    )


                }
            }
        }
    }


    // isNullOrEmpty covers a null award as well as a null or empty list, so the divider and
    // heading never appear without at least one item.
    if (!award?.specialAwards.isNullOrEmpty()) {

        AppDivider()
        Text(
            stringResource(id = R.string.spicial_awards),
            Modifier
                .padding(horizontal = edgePadding)
                .padding(top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.h4.copy(
                color = Color.White

            )
        )

        // One SpecialAwardItem is emitted per entry, in list order. A null title or amount becomes
        // empty text.
        award?.specialAwards?.forEach { specialAward ->
            SpecialAwardItem(
                specialAward.title.orEmpty(),
                specialAward.amount.orEmpty()
            )
        }
    }



    // This section is shown only when grandPrize is non-null. An empty string still shows the
    // heading with an empty value line under it.
    award?.grandPrize?.let { grandPrize ->
        AppDivider()
        Text(
            stringResource(id = R.string.grand_prize),
            modifier = Modifier
                .padding(horizontal = edgePadding)
                .padding(top = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.h4.copy(
                color = Color.White
            )
        )
        Text(
            text = grandPrize,
            style = TextStyle(
                color = Color(0xFFEFE403),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 12.sp
            ),
            modifier = Modifier.padding(horizontal = edgePadding)
        )
    }

    // These three spans are always emitted. RulesUrlSpan and PrizeNoteSpan get the possibly null
    // values with no check done here.
    RulesUrlSpan(award?.rulesUrl)

    PrizeNoteSpan(award?.prizeNote)

    AwardWebsiteSpan()

    // The empty Box adds only its 10dp top padding as vertical space before the button.
    Box(Modifier.padding(top = 10.dp)) {

    }

    // takeIf with == true treats null and false alike, so the button appears only when
    // winnersPublished is explicitly true. Inside the let, it is the non-null award.
    award?.takeIf { it.winnersPublished == true }?.let {
        val viewWinners = stringResource(id = R.string.view_winners)
        // The route carries awardId and the award's title. When navController is null, the click
        // does nothing.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = edgePadding, vertical = 12.dp),
            text = viewWinners,
            textColor = Color.Black,
            onClick = {
                navController?.navigate(Screen.WinnersGridAwardScreen(awardId, it.title))
            },
        )
    }


}
