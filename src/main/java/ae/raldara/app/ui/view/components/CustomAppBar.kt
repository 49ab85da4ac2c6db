/*
 * Builds the app's top bar in Jetpack Compose. It has a route-aware bar driven by a NavController,
 * a simpler back-button bar for single screens, and a slot-based layout that both of them render
 * through. NavigationTopBar watches the current back stack entry, hides itself on a fixed set of
 * routes, gets its title from getTitleByRoute, and fills the left and right slots before calling
 * the slot-based CustomAppBar. Titles come from a route-to-string-resource table, from a Ticket
 * decoded out of the navigation arguments, or from the route text itself. Both bars must be hosted
 * in MainActivity, because they cast the local context to it.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appBlack
import ae.raldara.app.ui.theme.appOrange
import ae.raldara.app.ui.view.BottomNavigation
import ae.raldara.app.ui.view.screens.landingpage.components.createGradientBrush
import ae.raldara.app.util.constants.AppRouts
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.gson.Gson
import java.util.Locale

/**
 * Recomposes on each navigation change, so visibility, title, leading button and logo follow the
 * top back stack entry.
 */
@Composable
fun NavigationTopBar(
    navController: NavController
) {
    val currentBackStack by navController.currentBackStackEntryAsState()
    val currentDestination = currentBackStack?.destination
    val activity = LocalContext.current as MainActivity
    val showTopBar = remember { mutableStateOf(true) }
    // Signed-in member stored in shared preferences, or null when there is none
    val mUser: Member? = remember {
        // Read once, when this composable enters composition, because remember has no keys; unlike
        // the controller-based CustomAppBar, it does not follow the member flow afterwards.
        val data = activity.appSharedPrefs.getData("user")
        if (data.isNotEmpty()) Gson().fromJson(data, Member::class.java) else null
    }
    // Recomputed on every recomposition. A null destination gives a null route, which is not in
    // the list, so the bar stays visible before the first destination is set.
    showTopBar.value = currentDestination?.route !in listOf(
        "Menu",
        "AWARD DETAILS/{participated}/{award}",
        "AWARD WINNER/{awardName}/{awardId}",
        "EVENT/{id}/{type}"
    )

    // Null only when there is no back stack entry yet; an empty title is then shown.
    val title = currentBackStack?.let { getTitleByRoute(activity, it) }
    AnimatedVisibility(showTopBar.value) {
        // On the Home route the centered title is replaced by the app logo.
        val isHome = currentDestination?.route == BottomNavigation.Home.route
        CustomAppBar(
            title = (title ?: ""),
            leading = {
                if (mainScreens.any { it.route == currentDestination?.route })
                    IconButton(onClick = { navController.navigate("MenuNavigation") }) {
                        ComposableSingletonsCustomAppBarKt.topBarMenuIcon()
                    }
                else
                    IconButton(onClick = { navController.popBackStack() }) {
                        ComposableSingletonsCustomAppBarKt.topBarBackIcon()
                    }
            },
            trailing = {
                if (mUser != null)
                    IconButton(onClick = { navController.navigate("Notifications") }) {
                        ComposableSingletonsCustomAppBarKt.topBarNotificationIcon()
                    }
                else
                    IconButton(onClick = { }) {
                    }
            }, withAppLogo = isHome
        )
    }
}

/**
 * Per-screen bar with a back button and, for a signed-in member, a notifications button; with a
 * null controller, both buttons do nothing when clicked.
 */
@Composable
fun CustomAppBar(
    title: String,
    color: Color? = null,
    controller: NavController? = null
) {
    val activity = LocalContext.current as MainActivity
    // Starts as the stored member, then follows the flow (null after logout).
    val user = activity.userViewModel.memberFlow.collectAsState(initial = activity.appSharedPrefs.getSavedData<Member>("user"))
    CustomAppBar(
        title = title,
        color = color,
        leading = {
            IconButton(onClick = { controller?.popBackStack() }) {
                ComposableSingletonsCustomAppBarKt.appBarBackIcon()
            }
        },
        trailing = {
            if (user.value != null)
                IconButton(onClick = { controller?.navigate("Notifications") }) {
                    ComposableSingletonsCustomAppBarKt.appBarNotificationIcon()
                }
            else
                IconButton(onClick = { }) {
                }
        }
    )
}

/**
 * Resolves the title for a back stack entry. The ticket-details route shows the header of the
 * Ticket decoded from its arguments, or "" when that header is null. Any other route is looked up
 * in AppRouts.RoutExtra; a mapped string resource is localized and uppercased with Locale.ROOT. An
 * unmapped route is uppercased in the default locale, so "Settings" becomes "SETTINGS". A null
 * route yields "".
 */
fun getTitleByRoute(
    context: Context,
    navGraphBackStack: NavBackStackEntry
): String {
    if (navGraphBackStack.destination.route == "SupportTicketDetailsScreen/{ticket}")
        return getTicketDetails(navGraphBackStack).getHeader ?: ""
    return (AppRouts.RoutExtra[navGraphBackStack.destination.route ?: ""]?.let {
        context.getString(
            it
        ).uppercase(Locale.ROOT)
    }
        ?: navGraphBackStack.destination.route?.uppercase()) ?: ""
}

/**
 * Decodes the "ticket" navigation argument, which is expected to hold a Ticket as JSON, with Gson.
 */
fun getTicketDetails(navGraphBackStack: NavBackStackEntry?): Ticket = Gson().fromJson(
    navGraphBackStack?.arguments?.getString("ticket").toString(),
    Ticket::class.java
)

/**
 * Shared layout for both bars: an optional leading slot, the centered title or the logo, and an
 * optional trailing slot in one row.
 */
@Composable
fun CustomAppBar(
    title: String,
    color: Color? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    withAppLogo: Boolean? = false
) {
    // Only an exact Color.Transparent adds a black-to-transparent gradient, spanning the full
    // width and 30% of the available height, behind the bar. Any other color, or null, leaves the
    // Box unstyled, and the TopAppBar paints that color or appBlack.
    val modifier = if (color == Color.Transparent)
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .background(createGradientBrush(listOf(Color.Black, Color.Transparent)))
    else Modifier
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = {
            TopAppBar(
                backgroundColor = color ?: appBlack,
                elevation = 0.dp,
                contentPadding = PaddingValues(
                    start = 10.dp,
                    top = 30.dp,
                    end = 10.dp,
                    bottom = 4.dp
                )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing slot becomes an empty IconButton. Both ends of the SpaceBetween
                    // row then keep a button-sized placeholder, and the weighted title stays
                    // centered.
                    if (leading != null) leading()
                    else IconButton(onClick = { }) {
                    }
                    // Only true shows the logo; false and null show the title. The logo has no
                    // weight, so SpaceBetween spreads the three children across the row.
                    if (withAppLogo == true)
                        Box(modifier = Modifier.padding(top = 2.dp)) {
                            Image(
                                painter = painterResource(id = R.drawable.applogo),
                                contentDescription = "image description",
                                contentScale = ContentScale.Fit,
                                modifier = Modifier
                                    .size(90.dp)
                                    .padding(10.dp)
                            )
                        }
                    else
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.body2.copy(
                                color = appOrange,
                                fontSize = 18.sp
                            ),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                    // Mirrors the leading slot, so a bar without a trailing action still balances
                    // the title.
                    if (trailing != null) trailing()
                    else IconButton(onClick = { }) {
                    }
                }
            }
        }
    )
}


/**
 * Wraps an empty theme block, so the preview shows only the background and none of the bars above.
 */
@Composable
@Preview(showBackground = true)
fun AppBarPreview() {
    BaseApplicationArchTheme {
    }
}
