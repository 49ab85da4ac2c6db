package ae.raldara.app.ui.view.screens.notifications.components

import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal val `lambda-1`: @Composable () -> Unit = {
    CircularProgressIndicator()
}

/**
 * Loading state shows the progress spinner centred in the available space.
 */
internal val `lambda-2`: @Composable () -> Unit = {
    Center {
        `lambda-1`()
    }

}

/**
 * Empty-state content shown when there are no notifications.
 */
internal val `lambda-3`: @Composable (String) -> Unit = { it: String ->
    NoDataComponent("No Notifications have been sent for you yet !")
}
