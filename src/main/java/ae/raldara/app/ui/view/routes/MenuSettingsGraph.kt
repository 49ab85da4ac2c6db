/*
 * Builds a nested navigation graph called "MenuNavigation" that opens on the "Menu" screen and
 * maps fixed route strings to screens, each given the shared NavController. The ticket details
 * route rebuilds a Ticket from JSON with Gson, and the board member route reads a slug. Only
 * "Menu" sets slide transitions.
 */
package ae.raldara.app.ui.view.routes

import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.ui.view.screens.about.AboutScreen
import ae.raldara.app.ui.view.screens.about.MemberDetailsScreen
import ae.raldara.app.ui.view.screens.awards.InstaAwardsScreen
import ae.raldara.app.ui.view.screens.contactUs.ContactUsScreen
import ae.raldara.app.ui.view.screens.faq.FAQScreen
import ae.raldara.app.ui.view.screens.settingmenu.Menu
import ae.raldara.app.ui.view.screens.support.SupportScreen
import ae.raldara.app.ui.view.screens.support.SupportTicketDetailsScreen
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.gson.Gson

/**
 * As a NavGraphBuilder extension it runs inside a navigation host builder, and callers must use
 * these literal route strings exactly, including spaces, case and the backtick.
 */
fun NavGraphBuilder.menu(navController: NavController) {
   navigation(startDestination = "Menu", route = "MenuNavigation") {
       // Slides in toward the end edge and out toward the start edge, each over 200 ms; the other
       // destinations set no transitions of their own.
       composable("Menu", enterTransition = { slideIntoContainer(
           AnimatedContentTransitionScope.SlideDirection.End,
           animationSpec = tween(200)
       ) },
           exitTransition = {
               slideOutOfContainer(
                   towards = AnimatedContentTransitionScope.SlideDirection.Start,
                   animationSpec = tween(200)
               )
           }
       ){
           Menu(navController)
       }
       composable("SUPPORT TICKET"){
           SupportScreen(navController)
       }
       composable("SupportTicketDetailsScreen/{ticket}") {
        // The ticket is passed as a JSON string route argument
        val ticket = Gson().fromJson(
            it.arguments?.getString("ticket"), Ticket::class.java
        )
           SupportTicketDetailsScreen(ticket, navController)
       }
       composable("FAQ`s"){
           FAQScreen(navController)
       }
       composable("CONTACT US"){
           ContactUsScreen(navController)

       }
       composable("ABOUT HIPA"){
           AboutScreen(navController = navController)

       }
       composable("BOARD MEMBER/{slug}") {
           // A missing slug becomes an empty string, so the screen always gets a non-null value.
           MemberDetailsScreen(navController = navController, slug = it.arguments?.getString("slug") ?: "")
       }
       composable("INSTA AWARDS"){
           InstaAwardsScreen(navController)

       }
   }
}
