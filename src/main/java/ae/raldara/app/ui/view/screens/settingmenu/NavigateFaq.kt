/*
 * Invoking this action navigates the given controller to the FAQ route string below.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import androidx.navigation.NavController

internal class NavigateFaq(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("FAQ`s")
    }
}
