/*
 * Root composable for the main activity: it creates a navigation controller that is kept across
 * recompositions and passes it to MainScreen.
 */
package ae.raldara.app

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.compose.rememberNavController
import ae.raldara.app.ui.view.screens.MainScreen

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@ExperimentalComposeUiApi
@Composable
fun MainActivityContent() {
    MainScreen(rememberNavController())
}
