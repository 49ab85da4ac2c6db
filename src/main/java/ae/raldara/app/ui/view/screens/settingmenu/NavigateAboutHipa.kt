/*
 * Invoking this action navigates the given controller to the "ABOUT HIPA" route.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import androidx.navigation.NavController

internal class NavigateAboutHipa(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("ABOUT HIPA")
    }
}
