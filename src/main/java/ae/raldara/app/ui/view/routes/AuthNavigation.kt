/*
 * Registers a nested navigation graph under the route "auth" whose six destinations each render a
 * screen with the shared NavController, so screens move between one another by these route
 * strings.
 */
package ae.raldara.app.ui.view.routes

import ae.raldara.app.ui.view.screens.MainScreen
import ae.raldara.app.ui.view.screens.admin.EventsAttendanceQRScreen
import ae.raldara.app.ui.view.screens.admin.EventsAttendanceScreen
import ae.raldara.app.ui.view.screens.auth.ForgotPasswordScreen
import ae.raldara.app.ui.view.screens.auth.LoginScreen
import ae.raldara.app.ui.view.screens.landingpage.LandingPageScreen
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

fun NavGraphBuilder.authGraph(navController: NavController) {
    // Navigating to "auth" opens "Login" first; the start destination must match one of the route
    // strings declared below.
    navigation(startDestination = "Login", route = "auth") {
        composable("Login") { LoginScreen(navController) }
        composable("ForgetPassword") { ForgotPasswordScreen(navController) }
        composable("MainScreen") { MainScreen(navController) }
        composable("Landing") { LandingPageScreen(navController) }
        composable("AdminMainScreen"){ EventsAttendanceScreen(navController) }
        composable("AdminQRScreen"){ EventsAttendanceQRScreen(navController) }

    }
}
