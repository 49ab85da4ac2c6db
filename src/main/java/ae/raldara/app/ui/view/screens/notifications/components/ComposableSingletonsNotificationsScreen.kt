/*
 * Holds reusable composable lambdas for the notifications screen: a loading spinner, the same
 * spinner centred, and an empty-state message shown through NoDataComponent.
 */
package ae.raldara.app.ui.view.screens.notifications.components

import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal val progressIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}

/**
 * Calls progressIndicator inside Center so both loading forms draw the same spinner.
 */
internal val centeredProgressIndicator: @Composable () -> Unit = {
    Center {
        progressIndicator()
    }

}

internal val noNotificationsMessage: @Composable (String) -> Unit = { message: String ->
    NoDataComponent("No Notifications have been sent for you yet !")
}
