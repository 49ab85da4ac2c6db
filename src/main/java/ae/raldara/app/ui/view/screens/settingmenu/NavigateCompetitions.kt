/*
 * Callback object for the competitions menu entry; invoking it navigates navController to the
 * Awards bottom-navigation route.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.ui.view.BottomNavigation
import androidx.navigation.NavController

internal class NavigateCompetitions(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        // Same destination as NavigateAwards.
        navController.navigate(BottomNavigation.Awards.route)
    }
}
