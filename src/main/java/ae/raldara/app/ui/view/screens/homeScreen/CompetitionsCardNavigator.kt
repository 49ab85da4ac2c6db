/*
 * Function object that navigates the given NavController to a home card's rout, and ignores cards
 * whose rout is null.
 */
package ae.raldara.app.ui.view.screens.homeScreen

import androidx.navigation.NavController

class CompetitionsCardNavigator(private val navController: NavController) : (HomeItemCardModel) -> Unit {
    override fun invoke(item: HomeItemCardModel) {
        item.rout?.let { navController.navigate(it) }
    }
}
