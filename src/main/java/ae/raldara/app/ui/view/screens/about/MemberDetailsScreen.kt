/*
 * Shows one trustee's profile, fetched by slug, followed by a horizontal row of board trustees
 * that each open their own member page. The screen collects the view model's trustee-details flow
 * as Compose state and asks for the data once when it enters composition. StateComponent then
 * picks what to draw: a looping Lottie animation while loading, the profile list on success, or a
 * failed-connection view on failure. The preview at the end only draws an empty scrollable list
 * with a scrollbar.
 */
package ae.raldara.app.ui.view.screens.about

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.AnimationRes
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.HtmlText
import ae.raldara.app.ui.view.components.ImageView
import ae.raldara.app.ui.view.components.LottieAnimationComponent
import ae.raldara.app.ui.view.components.NoDataUI
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.about.components.BoardPersonItem
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieConstants
import my.nanihadesuka.compose.LazyColumnScrollbar

/**
 * The model is nullable. When it is null, no request is made and StateComponent receives a null
 * state.
 */
@Composable
fun MemberDetailsScreen(model: UserAuthViewModel? = hiltViewModel(), navController: NavController, slug: String) {
    // The flow is collected with ResultState.Initial as its starting value, so the first frame is
    // drawn before any result arrives, and each later emission recomposes the screen.
    val trusteeMemberDetails = model?.trusteeDetailsDataFlow?.collectAsState(initial = ResultState.Initial)
    val state = rememberLazyListState()
    // Keyed on Unit, this effect runs once when the screen enters composition. A new slug passed
    // to a screen that is already showing does not trigger a second fetch.
    LaunchedEffect(key1 = Unit, block = {
        model?.getTrusteeDetails(slug)
    })
    BaseApplicationArchTheme {
        Scaffold(
        ) {
            StateComponent(
                state = trusteeMemberDetails?.value,
                onLoading = {
                    LottieAnimationComponent(animationRes = AnimationRes.lottieAnimation, iterations = LottieConstants.IterateForever)
                },
                onSuccess = { data ->
                    LazyColumn {
                        // All profile content sits in a single item, so the LazyColumn lays it out
                        // as one block rather than virtualising each part.
                        item {
                            // The stored image path is turned into a full URL by NetworkModule. A
                            // missing trustee or image path passes an empty string instead.
                            ImageView(
                                url = NetworkModule.getImageFullURL(data?.trustee?.trusteeImage ?: ""),
                                height = 480.dp,
                                contentScale = ContentScale.FillHeight
                            )
                            // Name, designation, title and description each fall back to an empty
                            // string when the trustee or that field is null.
                            Text(
                                text = data?.trustee?.trusteeName ?: "",
                                style = TextStyle(
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight(700),
                                    color = Color(0xFFFFFFFF),
                                    letterSpacing = 0.3.sp,
                                ),
                                modifier = Modifier
                                    .padding(top = 8.dp, bottom = 1.dp)
                                    .padding(horizontal = edgePadding)
                            )
                            Text(
                                text = data?.trustee?.designation ?: "",
                                style = TextStyle(
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight(400),
                                    color = Color(0xFFCCCCCC),
                                    lineHeight = 18.sp
                                ),
                                modifier = Modifier.padding(horizontal = edgePadding)
                            )

                            // HtmlText takes a SpanStyle, so the Material typography TextStyle is
                            // converted with toSpanStyle before it is passed in.
                            HtmlText(text = data?.trustee?.title ?: "",
                                textStyle = MaterialTheme.typography.body1.toSpanStyle(),
                                modifier = Modifier
                                    .padding(horizontal = edgePadding)
                                    .padding(top = 14.dp))
                            HtmlText(
                                text = data?.trustee?.description ?: "",
                                textStyle = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp).toSpanStyle(),
                                modifier = Modifier
                                    .padding(horizontal = edgePadding)
                                    .padding(top = 12.dp, bottom = 12.dp),
                            )
                            Text(
                                text = stringResource(id = R.string.bord_of_trustess),
                                style = TextStyle(
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight(700),
                                    color = Color(0xFFFFFFFF),
                                    letterSpacing = 0.3.sp,
                                ),
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )

                            // A horizontal lazy row inside a vertical lazy column is allowed
                            // because the two scroll on different axes. A vertical list nested
                            // here would need a fixed height.
                            LazyRow(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
                                // The item count is the board list size, or 0 when boardTrustees
                                // or board is null, which leaves the row empty.
                                items(data?.boardTrustees?.board?.size ?: 0) {
                                    // Each cell reads the trustee at its own index, so a board of
                                    // 3 entries draws indexes 0, 1 and 2.
                                    val trustee = data?.boardTrustees?.board?.get(it)
                                    // Tapping a card builds the route by replacing the placeholder
                                    // in "BOARD MEMBER/{slug}". For example, a slug of "abc" gives
                                    // "BOARD MEMBER/abc", and a null slug gives "BOARD MEMBER/".
                                    BoardPersonItem(
                                        data = trustee,
                                        onItemClick = {
                                            navController.navigate("BOARD MEMBER/{slug}".replace("{slug}", trustee?.slug ?: ""))
                                        }
                                    )
                                }
                            }

                        }
                    }
                },
                onFail = {
                    NoDataUI(onClick = {}, animationRes = R.raw.failed_connection)
                })
        }
    }
}


/**
 * The preview places a scrollbar around a lazy column inside a 200dp-high box. Its only item is
 * empty, so there is nothing to scroll.
 */
@Preview
@Composable
fun MemberDetailsScreenPreview(){
    val state = rememberLazyListState()
    Box(modifier = Modifier.height(200.dp)) {
        // The scrollbar and the LazyColumn share the same list state, which is how the thumb
        // position follows the list's scroll offset.
        LazyColumnScrollbar(
            listState = state,
            thumbColor = appOrange,
            thumbSelectedColor = appOrange,
            enabled = true
        ) {
            LazyColumn(
                state = state
            ) {
                item {

                }
            }
        }
    }
}
