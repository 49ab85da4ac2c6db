/*
 * Function object that navigates the given NavController to a home card's rout, and skips
 * navigation when rout is null.
 */
package ae.raldara.app.ui.view.screens.homeScreen

import androidx.navigation.NavController

class AwardsCardNavigator(private val navController: NavController) : (HomeItemCardModel) -> Unit {
    override fun invoke(item: HomeItemCardModel) {
        item.rout?.let { navController.navigate(it) }
    }
}
