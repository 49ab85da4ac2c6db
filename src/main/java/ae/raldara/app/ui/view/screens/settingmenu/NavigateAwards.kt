/*
 * Invoking this action navigates the given controller to the route held by
 * BottomNavigation.Awards, a bottom-navigation destination rather than a literal string.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.ui.view.BottomNavigation
import androidx.navigation.NavController

internal class NavigateAwards(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Same destination as NavigateCompetitions.
        navController.navigate(route = BottomNavigation.Awards.route)
    }
}
