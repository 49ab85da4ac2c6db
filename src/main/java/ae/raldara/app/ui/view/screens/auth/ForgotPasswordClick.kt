/*
 * Click callback that navigates to the "ForgetPassword" route on the given NavController.
 */
package ae.raldara.app.ui.view.screens.auth

import androidx.navigation.NavController

class ForgotPasswordClick(private val navController: NavController) : () -> Unit{
    override fun invoke() {
        navController.navigate("ForgetPassword")
    }
}
