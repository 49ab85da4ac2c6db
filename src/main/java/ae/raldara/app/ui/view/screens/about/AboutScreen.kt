/*
 * Shows an about page whose content comes from the view model's aboutDataFlow, which is collected
 * as state starting from ResultState.Initial. AboutScreen asks the model to load once on entry,
 * then passes the state to StateComponent, which chooses a loading, content or no-data lambda. The
 * content is one LazyColumn item: two banner-and-HTML sections, a fixed-height inner scroll area
 * for the speech text, and a horizontal row of board members that navigate by slug.
 * AboutScreedPreview renders only the bounded scrollbar box with an empty list, without any view
 * model or data.
 */
package ae.raldara.app.ui.view.screens.about

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.BoardOfTrustee
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.HtmlText
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.about.components.BoardPersonItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.collectAsState
import my.nanihadesuka.compose.LazyColumnScrollbar
import ae.raldara.app.ui.viewmodels.UserAuthViewModel

@Composable
fun AboutScreen(model: UserAuthViewModel? = hiltViewModel(), navController: NavController) {
    val aboutHipaDetailsState = model?.aboutDataFlow?.collectAsState(initial = ResultState.Initial)
    // Remembered at this level and passed both to the scrollbar and to the inner LazyColumn, so
    // the thumb follows that same list; separate instances would leave the thumb out of step with
    // the content.
    val listState = rememberLazyListState()
    // Keyed on Unit, so the request runs once each time the screen enters composition;
    // recompositions from new flow values do not trigger another fetch.
    LaunchedEffect(Unit) {
        model?.getAboutHipa()
    }
    BaseApplicationArchTheme {
        Scaffold { _ ->
            StateComponent(aboutHipaDetailsState?.value, {
                AboutScreenComposables.centeredProgressIndicator()
            }, {
                // The success lambda's `it` is the nullable loaded data, so every field below is
                // read through safe calls and falls back to an empty string or zero.
                LazyColumn {
                    item {
                        ImageView(
                            height = 480.dp,
                            url = NetworkModule.getImageFullURL(it?.ahIntroView?.banner ?: ""),
                            contentScale = ContentScale.FillHeight
                        )
                        HtmlText(
                            modifier = Modifier
                                .padding(horizontal = edgePadding)
                                .padding(top = 14.dp),
                            text = it?.ahIntroView?.title ?: "",
                            textStyle = MaterialTheme.typography.body1.toSpanStyle()
                        )
                        HtmlText(
                            modifier = Modifier
                                .padding(horizontal = edgePadding)
                                .padding(top = 12.dp, bottom = 12.dp),
                            text = it?.ahIntroView?.webDesc ?: "",
                            textStyle = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp).toSpanStyle()
                        )
                        ImageView(
                            height = 480.dp,
                            url = NetworkModule.getImageFullURL(it?.ahSpeechView?.banner ?: ""),
                            contentScale = ContentScale.FillHeight
                        )
                        HtmlText(
                            modifier = Modifier
                                .padding(horizontal = edgePadding)
                                .padding(top = 14.dp),
                            text = it?.ahSpeechView?.title ?: "",
                            textStyle = MaterialTheme.typography.body1.toSpanStyle()
                        )
                        // The speech text scrolls inside a fixed-height box
                        Box(
                            modifier = Modifier
                                .height(200.dp)
                                .padding(bottom = 14.dp)
                        ) {
                            // The same color is used for the idle and dragged thumb, and the bar
                            // stays visible even while the list is not being scrolled.
                            LazyColumnScrollbar(
                                listState = listState,
                                thumbColor = appOrange,
                                thumbSelectedColor = appOrange,
                                alwaysShowScrollBar = true
                            ) {
                                // A vertical lazy list nested inside the outer LazyColumn needs a
                                // bounded height; the 200dp Box supplies it, and removing that
                                // height would give the inner list infinite constraints.
                                LazyColumn(state = listState) {
                                    item {
                                        HtmlText(
                                            modifier = Modifier
                                                .padding(horizontal = edgePadding)
                                                .padding(top = 12.dp),
                                            text = it?.ahSpeechView?.webDesc ?: "",
                                            textStyle = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp).toSpanStyle()
                                        )
                                    }
                                }
                            }
                        }
                        // The color is a fully opaque ARGB value and is fixed, so it does not
                        // follow the theme.
                        Text(
                            stringResource(id = R.string.bord_of_trustess),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = TextStyle(
                                color = Color(0xffffffff),
                                fontSize = 15.sp,
                                fontWeight = FontWeight(700),
                                letterSpacing = 0.3.sp,
                            ),
                        )
                        LazyRow(
                            modifier = Modifier.padding(
                                horizontal = 12.dp, vertical = 10.dp
                            )
                        ) {
                            // The item count is the board size, or 0 when the view, the list or
                            // the data is null. Each index then reads its own entry back from the
                            // same list.
                            items(it?.boardOfTrusteeView?.board?.size ?: 0) { index ->
                                val boardOfTrustee: BoardOfTrustee? = it?.boardOfTrusteeView?.board?.get(index)
                                BoardPersonItem(data = boardOfTrustee) {
                                    // The route is formed by text replacement: a slug of "abc"
                                    // yields "BOARD MEMBER/abc", and a null slug or null member
                                    // leaves nothing after the slash.
                                    navController.navigate("BOARD MEMBER/{slug}".replace("{slug}", boardOfTrustee?.slug ?: ""))
                                }
                            }
                        }
                    }
                }
            }, {
                // This lambda receives a value from StateComponent and passes it on unchanged to
                // the shared no-data composable.
                AboutScreenComposables.noDataItem(it)
            })
        }
    }
}

/**
 * Repeats the scrollbar setup from AboutScreen with its own remembered state and a single empty
 * item, so the bounded box can be shown on its own.
 */
@Composable
fun AboutScreedPreview() {
    val listState = rememberLazyListState()
    Box(modifier = Modifier.height(200.dp)) {
        LazyColumnScrollbar(
            listState = listState,
            thumbColor = appOrange,
            thumbSelectedColor = appOrange,
            alwaysShowScrollBar = true
        ) {
            LazyColumn(state = listState) {
                item { }
            }
        }
    }
}
