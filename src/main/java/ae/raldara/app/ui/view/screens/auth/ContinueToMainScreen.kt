package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles navigation to the main screen, checking network first.
 */
internal class ContinueToMainScreen(
    private val mainActivity: MainActivity,
    private val navController: NavController,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // Check if network is available, then navigate or show snackbar.
        if (mainActivity.checkOnNetwork()) {
            // This runs only when checkOnNetwork reports a connection.
            navController.navigate("MainScreen")
        } else {
            // The snackbar is launched in scope because showSnackbar suspends and this click
            // handler cannot.
            scope.launch {
                NoNetworkSnackbarAction(mainActivity = mainActivity).invoke()
            }
        }
    }
}
