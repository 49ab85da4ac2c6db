/*
 * Builds the navigation graph that maps route strings to screens, with the Home tab as the start
 * destination and 80 dp left free at the bottom of every destination. Tab routes come from
 * BottomNavigation, and detail routes carry path segments that are read from the back stack entry
 * and passed to screens as strings. Most screens receive the same controller, so they can navigate
 * to the other routes registered here, and callers must build route strings that match these
 * patterns exactly.
 */
package ae.raldara.app.ui.view.routes

import ae.raldara.app.domain.model.Event
import ae.raldara.app.ui.view.BottomNavigation
import ae.raldara.app.ui.view.screens.awards.AwardDetailsScreen
import ae.raldara.app.ui.view.screens.awards.AwardsScreen
import ae.raldara.app.ui.view.screens.awards.InstaAwardsWinnersScreen
import ae.raldara.app.ui.view.screens.awards.WinnersScreen
import ae.raldara.app.ui.view.screens.events.EventDetailsScreen
import ae.raldara.app.ui.view.screens.events.EventsScreen
import ae.raldara.app.ui.view.screens.homeScreen.HomeScreen
import ae.raldara.app.ui.view.screens.notifications.components.NotificationsScreen
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun BottomNavGraph(navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = BottomNavigation.Home.route,
        modifier = Modifier.padding(bottom = 80.dp)
    ) {
        composable(route = BottomNavigation.Home.route) {
            HomeScreen(navController)
        }

        composable(route = BottomNavigation.Awards.route) {
            AwardsScreen(navController)
        }

        composable(route = BottomNavigation.Events.route) {
            EventsScreen(navController)
        }



        // This route is registered with empty content, so navigating to it shows a blank host
        // area.
        composable(route = BottomNavigation.Logout.route) {
        }
        composable(route = "EVENT/{id}/{type}") {backStackEntry->
            val eventID = backStackEntry.arguments?.getString("id") ?: ""
            val eventType = backStackEntry.arguments?.getString("type") ?: ""
            EventDetailsScreen(eventID, navController = navController, type = eventType)
        }
        // The routes that menu registers are added to this same graph, so they share this
        // controller and back stack.
        menu(navController)
        // The screen slides in from the start edge and out toward the end edge, each over 200 ms.
        composable(route = "Notifications",
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(200))
            }, exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, animationSpec = tween(200))

            }) {
            NotificationsScreen(navController)
        }
        composable(route = "AWARD DETAILS/{participated}/{award}"){
            val award = it.arguments?.getString("award") ?: ""
            val isParticipated = it.arguments?.getString("participated") ?: ""
            // Only the exact text "true" counts as participated: "AWARD DETAILS/true/X" gives
            // true, while "True" or an empty segment gives false.
            AwardDetailsScreen(award, isParticipated == "true", navController = navController)
        }
        composable(route = "AWARD WINNER/{awardName}/{awardId}"){
            val awardId = it.arguments?.getString("awardId") ?: ""
            val awardName = it.arguments?.getString("awardName") ?: ""
            WinnersScreen(awardName = awardName, awardId = awardId, navController = navController)
        }
        composable(route = "InstaAwardWinner/{year}/{id}/{name}"){
            // {year} carries the event's whole start date, which the screen shows as month and year.
            val year = it.arguments?.getString("year")
            // Unlike the other routes, these values have no fallback, so a missing segment reaches
            // Event as null.
            val id = it.arguments?.getString("id")
            val name = it.arguments?.getString("name")
            InstaAwardsWinnersScreen(yearEvent = Event(id = id, startDate = year, title = name))
        }
    }

}
