/*
 * Draws a row of page dots in which the selected one widens into a white pill. Each dot animates
 * its own width, so changing selectedPage shrinks the old dot while the new one grows.
 */
package ae.raldara.app.ui.view.screens.landingpage.components

import ae.raldara.app.ui.theme.appGrey
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One dot per page; the selected page is a wider white pill that stretches over to the next page
 * as selectedPage changes, like a worm.
 */
@Composable
fun WormPageIndicator(
    pagesNumber: Int,
    selectedPage: Int,
    spaceBetweenPages: Dp
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetweenPages),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Pages are numbered from 0. A selectedPage outside 0 until pagesNumber marks no dot, and
        // a pagesNumber of 0 or less draws an empty row.
        repeat(pagesNumber) { page ->
            val selected = page == selectedPage
            // animateDpAsState keeps one animation per dot. When the selection moves from page 1
            // to page 2, dot 1 eases from 24 dp to 8 dp while dot 2 eases from 8 dp to 24 dp.
            val width by animateDpAsState(targetValue = if (selected) 24.dp else 8.dp, label = "worm")
            // The height stays 8 dp, so the CircleShape clip makes an 8 dp dot round and the 24 dp
            // one a pill with rounded ends.
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(width)
                    .clip(CircleShape)
                    .background(if (selected) Color.White else appGrey)
            )
        }
    }
}
