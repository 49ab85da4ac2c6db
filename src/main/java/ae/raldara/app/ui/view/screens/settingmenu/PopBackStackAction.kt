/*
 * Invoking this action pops the top destination off the controller's back stack.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {

        navController.popBackStack()
    }
}
