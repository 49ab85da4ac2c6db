/*
 * Registers a nested "onboard" graph that opens on "landing", which shows LandingPageScreen.
 */
package ae.raldara.app.ui.view.routes

import ae.raldara.app.ui.view.screens.landingpage.LandingPageScreen
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

fun NavGraphBuilder.onboard(navController: NavController) {
    navigation(
        startDestination = "landing",
        route = "onboard") {
        composable(route = "landing") {
            LandingPageScreen(navController)
        }
        // Merges authGraph's destinations into this graph, so they and the landing page share one
        // NavController.
        authGraph(navController)
    }
}
