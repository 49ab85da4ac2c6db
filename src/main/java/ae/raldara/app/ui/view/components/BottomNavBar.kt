/*
 * Draws a rounded dark bottom bar with one icon tab per entry of mainScreens. A tab is highlighted
 * when the inner navController's current destination, or any parent in its hierarchy, matches the
 * tab's route or one of its child routes in mainScreensChildren. Ordinary tabs navigate within
 * navController. The logout tab reads the saved "user" entry from MainActivity's shared
 * preferences and then either opens a confirmation sheet or logs out at once. Logging out collects
 * userViewModel.logout() and, on each emission, finishes MainActivity and starts a new instance
 * with a "nav" extra of "Login".
 */
package ae.raldara.app.ui.view.components

import android.content.Intent
import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.theme.appGrey
import ae.raldara.app.ui.view.BottomNavigation
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * List order sets the left-to-right tab order, and each screen's route is the key looked up in
 * mainScreensChildren.
 */
val mainScreens = listOf(
    BottomNavigation.Home,
    BottomNavigation.Awards,
    BottomNavigation.Events,
    BottomNavigation.Logout
)

/**
 * Entries are compared as exact strings against destination route patterns, placeholders such as
 * {slug} included, so a child route whose text differs here will not keep its parent tab
 * highlighted. Logout has no entry, so only its own route can select it.
 */
val mainScreensChildren = mapOf(
    BottomNavigation.Home.route to listOf(
        "Menu",
        "FAQ`s",
        "CONTACT US",
        "ABOUT HIPA",
        "BOARD MEMBER/{slug}",
        "SUPPORT TICKET",
        "SupportTicketDetailsScreen/{ticket}"
    ),
    BottomNavigation.Awards.route to listOf(
        "AWARD DETAILS/{participated}/{award}"
    ),
    BottomNavigation.Events.route to listOf(
        "EVENT/{id}/{type}",
        "AWARD WINNER/{awardName}/{awardId}",
        "InstaAwardWinner/{year}/{id}/{name}",
        "INSTA AWARDS"
    ),
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomNavBar(
    navController: NavController,
    outerNavController: NavController,
    model: UserAuthViewModel = hiltViewModel()
) {
    val currentBackStack by navController.currentBackStackEntryAsState()
    val currentDestination = currentBackStack?.destination
    val coroutine = rememberCoroutineScope()
    // The cast needs the composable to be hosted by MainActivity, whose appSharedPrefs and
    // userViewModel both logout paths use.
    val mainActivity = LocalContext.current as MainActivity
    // Held with remember, so the sheet flag survives recomposition but not activity recreation.
    var showBottomSheet by remember { mutableStateOf(false) }

    BottomNavigation(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 30.dp)
            .clip(shape = RoundedCornerShape(25.dp)),
        backgroundColor = Color(0xFF1D1D1D)
    ) {
        mainScreens.forEach { screen ->
            // A tab stays selected while the current destination is the tab itself or one of its child routes
            var parentSelected = currentDestination?.hierarchy?.any {
                it.route == screen.route
            } ?: false
            val childRoutes = mainScreensChildren.get(key = screen.route)
            // Child routes are only checked when the tab's own route missed and its list is
            // non-empty. For example, destination "EVENT/{id}/{type}" fails Home and Awards but
            // matches the Events list.
            if (!parentSelected && childRoutes?.isNotEmpty() == true) {
                parentSelected = currentDestination?.hierarchy?.any {
                    childRoutes.contains(it.route)
                } ?: false
            }
            AddNavItem(
                selected = parentSelected,
                icon = screen.icon,
                text = screen.title,
                onClick = {
                    if (screen.route == BottomNavigation.Logout.route) {
                        // An empty stored value means no saved profile, so user stays null and
                        // logout runs immediately without the confirmation sheet.
                        val profile = mainActivity.appSharedPrefs.getData("user")
                        val user =
                            if (profile.isNotEmpty()) Gson().fromJson(
                                profile,
                                Member::class.java
                            ) else null
                        if (user != null) {
                            showBottomSheet = true
                        } else {
                            // The restart runs inside collect, so it repeats for every value the
                            // logout flow emits.
                            coroutine.launch {
                                mainActivity.userViewModel.logout().collect {
                                    mainActivity.finishAfterTransition()
                                    val intent =
                                        Intent(mainActivity, MainActivity::class.java).apply {
                                            // The new MainActivity instance receives "nav" =
                                            // "Login" in its intent.
                                            putExtra("nav", "Login")
                                        }
                                    mainActivity.startActivity(intent)
                                }
                            }
                        }
                    } else {
                        // Popping up to the graph's start destination stops the back stack from
                        // growing as tabs are switched, and launchSingleTop avoids stacking a
                        // second copy of a tab that is already on top.
                        navController.navigate(screen.route) {
                            popUpTo(navController.graph.findStartDestination().id)
                            launchSingleTop = true
                        }
                    }
                }
            )
        }

        // The sheet is only composed while the flag is true. Dismissing it, cancelling and
        // confirming all set the flag back to false.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet = false
                },
                sheetState = SheetState(
                    skipPartiallyExpanded = true,
                    initialValue = SheetValue.Expanded
                ),
                containerColor = Color(0xFF1D1D1D)
            ) {
                LogoutDialogView(
                    onLogoutClick = {
                        showBottomSheet = false
                        coroutine.launch {
                            mainActivity.userViewModel.logout().collect {
                                mainActivity.finishAfterTransition()
                                val intent =
                                    Intent(mainActivity, MainActivity::class.java).apply {
                                        putExtra("nav", "Login")
                                    }
                                mainActivity.startActivity(intent)
                            }
                        }
                    },
                    onCancelClick = {
                        showBottomSheet = false
                    }
                )
            }
        }
    }
}

/**
 * Icon-only tab with a white tint when selected and appGrey otherwise; text describes it to
 * screen readers.
 */
@Composable
fun RowScope.AddNavItem(
    selected: Boolean,
    icon: Int,
    text: String,
    onClick: () -> Unit
) {
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(id = icon),
                tint = if (selected) Color.White else appGrey,
                contentDescription = text
            )
        }
    )
}

/**
 * The preview passes fresh NavControllers, and model falls back to its hiltViewModel default.
 */
@Preview
@Composable
fun BottomNavBarPrev() {
    BottomNavBar(
        navController = rememberNavController(),
        outerNavController = rememberNavController()
    )
}
