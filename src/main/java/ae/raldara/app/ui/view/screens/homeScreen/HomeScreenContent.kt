/*
 * Grid cells and navigators are matched by position: the card at index i of homeItems calls
 * navigators[i] with its item. Both lists must therefore be in the same order, and homeItems may
 * have at most six entries, because a tap on a card with a higher index would make the list access
 * throw IndexOutOfBoundsException. Each card has a fixed 140dp height, with an image and a title
 * centred in it.
 */
package ae.raldara.app.ui.view.screens.homeScreen

import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * The Home grid: one card per entry of homeItems, two to a row. Each card opens its route through
 * the navigator named after it, listed in the order of homeItems.
 */
@Composable
fun HomeScreenContent(navController: NavController) {
    // Keyed on navController, so the navigators are built once and rebuilt only when a different
    // controller is passed.
    val navigators: List<(HomeItemCardModel) -> Unit> = remember(navController) {
        // The order here is the lookup order: index 0, the first card of homeItems, uses
        // AboutHipaCardNavigator, and index 5 uses ContactUsCardNavigator.
        listOf(
            AboutHipaCardNavigator(navController),
            AwardsCardNavigator(navController),
            CompetitionsCardNavigator(navController),
            EventsCardNavigator(navController),
            InstaAwardsCardNavigator(navController),
            ContactUsCardNavigator(navController)
        )
    }
    // Fixed(2) makes every row hold two cards of equal width, so six items fill three rows, and
    // 14dp separates cards both across and down.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // The index from itemsIndexed is what selects the navigator, so reordering homeItems
        // without reordering navigators would send cards to the wrong handler.
        itemsIndexed(homeItems) { index, item ->
            Card(
                Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .noRippleClick { navigators[index](item) },
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Color(0xFF1D1D1D)
            ) {
                // The 12dp padding is inside the card, so image and title are centred within the
                // remaining area.
                Column(
                    modifier = Modifier.fillMaxSize().padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // mImage is a drawable id and title a string resource id; both are resolved
                    // here during composition.
                    Image(
                        painter = painterResource(id = item.mImage),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp)
                    )
                    // A long title is centred and wraps inside the card's fixed height.
                    Text(
                        text = stringResource(id = item.title),
                        modifier = Modifier.padding(top = 12.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight(700),
                            color = Color(0xFFFFFFFF)
                        )
                    )
                }
            }
        }
    }
}
