/*
 * Builds the awards winners page as a function over a LazyListScope. The page holds a banner with
 * a dark gradient over it, an optional grand prize card, a horizontal row of categories, the
 * winners of the selected category, optional special award winners and a closing website span. All
 * of it is placed in one scope.item call, so the page is composed and laid out as a single lazy
 * item. The category row and the winner list below it share the selectedCategory state. Each
 * category item is handed that state along with tabIndex, and the winner list reads
 * selectedCategory.value when it composes.
 */
package ae.raldara.app.ui.view.screens.awards

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.CategoryBaseWinner
import ae.raldara.app.domain.model.WinnersData
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.AppDivider
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.NoDataComponent
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Implementing Function1 lets an instance be passed wherever a LazyListScope lambda is expected.
 * winnersData may be null, and a null value still yields a full page: the fallback banner, no
 * grand prize, an empty category row, the no-winners message and the trailing sections.
 */
internal class WinnersLazyColumnContent(
    private val winnersData: WinnersData?,
    private val tabIndex: MutableState<Int>,
    private val selectedCategory: MutableState<CategoryBaseWinner?>
) : Function1<LazyListScope, Unit> {
  /**
   * Adds exactly one item to the scope on each call, with no key or content type.
   */
  override fun invoke(scope: LazyListScope): Unit {
    // With everything inside one item, none of the rows below are recycled separately, and a
    // recomposition can redraw the whole page.
    scope.item(
        content =
            {
              Box(contentAlignment = Alignment.TopStart, modifier = Modifier.height(300.dp)) {
                // A missing banner gives null from getImageFullURL, so the fixed URL is used.
                ImageView(
                    contentScale = ContentScale.Inside,
                    url =
                        NetworkModule.getImageFullURL(winnersData?.banner)
                            ?: "https://img.freepik.com/free-photo/young-bearded-man-with-striped-shirt_273609-5677.jpg",
                    height = 320.dp,
                )
                // Declared after the image in the same Box, so it is drawn on top of it. The
                // gradient runs from transparent to black, filling the 300dp box and darkening the
                // banner towards the text beneath.
                Box(
                    modifier =
                        Modifier.fillMaxSize()
                            .background(
                                brush =
                                    createGradientBrush(
                                        listOf(Color.Transparent, Color.Black),
                                    )
                            ))
              }
              if (winnersData?.grandWinner != null) {
                // The heading and the card below are shown together and only when grandWinner is
                // non-null. Otherwise the page goes straight to the divider.
                Text(
                    text = stringResource(R.string.grand_prize_winner),
                    style = MaterialTheme.typography.h4.copy(color = Color.White),
                    modifier = Modifier.padding(horizontal = edgePadding).padding(top = 2.dp),
                )
                // The fixed 60dp height means WinnersGrandPrizeCardContent must fit its content
                // into that strip. Anything taller is laid out within those bounds rather than
                // growing the card.
                Card(
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = Color(0xFF1D1D1D),
                    content = { WinnersGrandPrizeCardContent(winnersData) },
                    modifier =
                        Modifier.padding(horizontal = edgePadding)
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .height(60.dp)
                            .noRippleClick {})
              }
              AppDivider()
              Text(
                  text = stringResource(R.string.categories_wise_winners),
                  style = MaterialTheme.typography.h4.copy(color = Color.White),
                  modifier = Modifier.padding(horizontal = edgePadding).padding(top = 16.dp),
              )
              LazyRow(
                  horizontalArrangement = Arrangement.spacedBy(6.dp),
                  modifier = Modifier.padding(top = 20.dp, start = edgePadding),
                  verticalAlignment = Alignment.Top,
                  content = {
                    items(
                        count = winnersData?.categoryBaseWinners?.size ?: 0,
                        itemContent =
                            { index 
                              ->
                              WinnersCategoryItemContent(
                                  winnersData, tabIndex, selectedCategory, index)
                            })
                  },
              )
              if (selectedCategory.value?.winners.isNullOrEmpty().not())
                  selectedCategory.value?.winners?.forEachIndexed { index, winner ->
                    WinnerItem(winner, 1 + index)
                  }
              else
                  NoDataComponent(
                      text = "No winners announced yet for this category !",
                      modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                  )
              if (!winnersData?.splPrizeWinners.isNullOrEmpty()) {
                // This divider and the heading are inside the same check as the list. An empty or
                // null splPrizeWinners leaves no heading without entries.
                AppDivider()
                // The bottom padding of 8dp separates the heading from the first special award
                // row.
                Text(
                    text = stringResource(R.string.special_award_winners),
                    style = MaterialTheme.typography.h4.copy(color = Color.White),
                    modifier =
                        Modifier.padding(horizontal = edgePadding).padding(top = 2.dp, bottom = 8.dp),
                )
                // The isNullOrEmpty check on the enclosing if allows this read without a safe
                // call.
                winnersData.splPrizeWinners.forEach {
                  // Rows appear in list order with no position number. By contrast, each category
                  // winner above is given its index plus one, so the first is shown as 1.
                  SpecialAwardWinnerItem(it)
                }
              }
              AppDivider()
              AwardWebsiteSpan()
              Box(contentAlignment = Alignment.TopStart, modifier = Modifier.padding(bottom = 20.dp)) {}
            },
    )
  }
}
