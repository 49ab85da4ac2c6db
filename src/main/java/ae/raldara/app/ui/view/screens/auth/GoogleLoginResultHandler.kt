package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.ResultState
import android.widget.Toast
import androidx.navigation.NavController

/**
 * Handles each Google login result: the activity shows its loading or error state, and a success
 * shows a toast and navigates to the main screen.
 */
internal class GoogleLoginResultHandler(
    private val mainActivity: MainActivity,
    private val navController: NavController,
) : suspend (ResultState<String>) -> Unit {
    /**
     * collectLatest calls this for each emitted state. Neither step suspends, so a newer emission
     * cannot cancel it partway.
     */
    override suspend fun invoke(value: ResultState<String>) {
        mainActivity.handleState(value, {
        Toast.makeText(mainActivity, "Logging Google Success", Toast.LENGTH_LONG).show()
        navController.navigate("MainScreen")
        })
    }
}
