/*
 * Invoking this action navigates the given controller to the Events bottom-navigation destination,
 * using its shared route value.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.ui.view.BottomNavigation
import androidx.navigation.NavController

internal class NavigateEvents(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(BottomNavigation.Events.route)
    }
}
