/*
 * Shows the onboarding screens that the server supplies as swipeable full-screen pages, with a
 * darkening gradient and a details panel on top. Mobile app info comes from the host activity's
 * view model flow and drives both the page count and each page's content. The panel's next action
 * advances the pager, and on the last page it ends onboarding. Ending, whether by next or by skip,
 * writes the "landing" preference as false and then navigates to "MainScreen".
 */
package ae.raldara.app.ui.view.screens.landingpage

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.view.components.SafeArea
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.landingpage.components.LandingPageDetails
import ae.raldara.app.ui.view.screens.landingpage.components.LandingPageImgItem
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush

import android.util.Log

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.navigation.NavController

import kotlinx.coroutines.launch

/**
 * Only a Success state draws the pager, the overlay and the panel, and all three share one
 * PagerState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LandingPageScreen(navController: NavController) {
    // The cast throws unless the composition is hosted by MainActivity, which supplies both
    // userViewModel and appSharedPrefs.
    val activity = LocalContext.current as MainActivity
    // The state starts as Initial and recomposes the screen on each emission from the flow.
    val mobileInfoState by activity.userViewModel.mobileInfoFlow.collectAsState(initial = ResultState.Initial)
    // Page count follows the splash screens from the server, falling back to 3
    val pagerState = rememberPagerState(pageCount = {
        if (mobileInfoState is ResultState.Success) {
            (mobileInfoState as ResultState.Success<MobileAppInfoResponse>).data?.splashScreens?.size
                ?: 3
        } else {
            // The lambda is re-read as the state changes, so a Success with 5 splash screens gives
            // 5 pages, while Loading or null data gives 3.
            3
        }
    })
    // The scope is tied to this composition, because animateScrollToPage suspends and cannot run
    // directly inside the click callback.
    val scope = rememberCoroutineScope()

    // The constant key makes the effect run once on entry, so it logs only the state seen by the
    // first composition.
    LaunchedEffect(null) {
        Log.i("Screen", "Landing here .. $mobileInfoState")

    }

    SafeArea {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // This runs on every recomposition of the Box content.
            Log.i("Screen", "Landing here .. ")
            StateComponent(
                mobileInfoState,
                onFail = {
                },
                onSuccess = { mobileAppInfoResponse ->
                    HorizontalPager(
                        state = pagerState,
                    ) { page ->
                        LandingPageImgItem(mobileAppInfoResponse?.splashScreens?.get(page))
                    }

                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(
                                createGradientBrush(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.5f)
                                    )
                                )
                            )
                    )

                    LandingPageDetails(
                        pagerState.currentPage,
                        mobileAppInfoResponse?.splashScreens?.getOrNull(pagerState.currentPage),
                        pageCount = pagerState.pageCount,
                        onNext = {
                            scope.launch {
                                // With 3 pages, a tap on page 0 or 1 only scrolls forward, while a
                                // tap on page 2 also reaches the branch below.
                                pagerState.animateScrollToPage(
                                    page = pagerState.currentPage.plus(
                                        1
                                    )
                                )
                            }
                            if (pagerState.currentPage >= pagerState.pageCount - 1) {
                                // This compares against the page read before the launched scroll
                                // runs, so a tap on the last page (or with no pages at all) ends
                                // onboarding.
                                activity.appSharedPrefs.setBool("landing", false)
                                // This sets the same flag and route as onSkip, so finishing and
                                // skipping leave the same stored state.
                                navController.navigate("MainScreen")
                            }

                        }, onSkip = {
                            activity.appSharedPrefs.setBool("landing", false)
                            navController.navigate("MainScreen")
                        })
                },
                onLoading = {

                }
            )
        }
    }
}

/**
 * The body is empty, so the light and dark previews show nothing.
 */
@Composable
@PreviewLightDark
fun LandingPageScreenPreview() {
}
