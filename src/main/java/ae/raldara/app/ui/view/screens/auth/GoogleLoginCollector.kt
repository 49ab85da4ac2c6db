/*
 * Logs in with Google as a suspend function that takes a coroutine scope. It asks the view model
 * to log in with the sign-in task, then passes every result the returned flow emits to a
 * GoogleLoginResultHandler bound to the activity and nav controller.
 */
package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Starts the Google login and collects its results.
 */
internal class GoogleLoginCollector(
    private val viewModel: UserAuthViewModel?,
    private val task: Task<GoogleSignInAccount>,
    private val mainActivity: MainActivity,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never used, and the caller stays suspended until the login flow
     * completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null view model makes this a no-op; collectLatest cancels a still-running handler when
        // a newer result arrives.
        viewModel?.loginWithGoogle(task)?.collectLatest(
            GoogleLoginResultHandler(
                mainActivity = mainActivity,
                navController = navController,
            )
        )
    }
}
