package ae.raldara.app.ui.view.screens.auth

import ae.raldara.app.MainActivity
import java.util.Locale

/**
 * Shows a snackbar when no network connection is available.
 */
internal class NoNetworkSnackbarAction(
    private val mainActivity: MainActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val snackbarHostState = mainActivity.scaffoldState.snackbarHostState
        // Any English default locale, such as "en" or "en_US", gets the English text; others get
        // the Arabic text.
        val message = if (Locale.getDefault().language == "en") {
            "There is no network connection please connect and try again"
        } else {
            "لا يوجد اتصال بالشبكة، يرجى الاتصال والمحاولة مرة أخرى"
        }
        // This suspends until the snackbar is dismissed, so callers must run it in a coroutine.
        snackbarHostState.showSnackbar(message)
    }
}
