/*
 * Function object that navigates the given NavController to a home card's rout, and does nothing
 * for a null rout.
 */
package ae.raldara.app.ui.view.screens.homeScreen

import androidx.navigation.NavController

class ContactUsCardNavigator(private val navController: NavController) : (HomeItemCardModel) -> Unit {
    override fun invoke(item: HomeItemCardModel) {
        item.rout?.let { navController.navigate(it) }
    }
}
