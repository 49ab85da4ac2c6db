/*
 * Draws the lower half of one onboarding pager page: a title, a description, a page indicator, a
 * main button and, except on the last page, a skip button. Each text comes from splashScreen when
 * that field is non-null and otherwise from Constants.landing at currentPage. The composable holds
 * no paging state: the caller supplies currentPage and decides what onNext and onSkip do.
 */
package ae.raldara.app.ui.view.screens.landingpage.components

import ae.raldara.app.R
import ae.raldara.app.domain.model.SplashScreen
import ae.raldara.app.ui.theme.appGrey
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.AppFlatButton
import ae.raldara.app.util.constants.Constants
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stateless, so it redraws only when the caller passes a new currentPage.
 */
@Composable
fun LandingPageDetails(
    currentPage: Int,
    splashScreen: SplashScreen? = null,
    pageCount: Int = 3,
    onNext: () -> Unit,
    onSkip: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When splashScreen or its title is null, Constants.landing is indexed by currentPage, so
        // currentPage must then be a valid index there.
        Text(
            text = splashScreen?.title  ?: Constants.landing[currentPage].second,
            modifier = Modifier.padding(10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4.copy(color = Color.White)
        )
        Text(
            text = splashScreen?.desc ?: Constants.landing[currentPage].third,
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, bottom = 30.dp,
                end = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(color = Color.White)
        )

        // currentPage is expected in 0 until pageCount; pageCount - 1 is the last page below.
        WormPageIndicator(
            pagesNumber = pageCount,
            selectedPage = currentPage,
            spaceBetweenPages = 10.dp
        )
        // The last page has no skip button below, so it gets more bottom space
        Box(
            modifier = Modifier.padding(
                start = 0.dp, top = 15.dp, bottom = if (currentPage < pageCount - 1) 15.dp else 80.dp,
                end = 0.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // With pageCount 3, pages 0 and 1 show next and page 2 shows get_started. Both labels
            // call onNext, so the caller must handle leaving the last page.
            AppButton(
                modifier = Modifier.defaultMinSize(minWidth = 260.dp),
                text = stringResource(id = if(currentPage == pageCount - 1) R.string.get_started else R.string.next)
            ) {
                onNext()
            }

        }

        // With pageCount 3, the skip button appears only on pages 0 and 1.
        if (currentPage < pageCount - 1) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(bottom = 15.dp),
            ) {
                AppFlatButton(
                    onClick =  onSkip,
                    text = stringResource(R.string.skip),
                    color = appGrey,
                )
            }
        }
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
fun LandingPageDetailsPreview() {

    // Shows the first page with a default-constructed SplashScreen and no-op callbacks.
    LandingPageDetails(splashScreen = SplashScreen(), currentPage = 0, onNext = {}, onSkip = {})
}
