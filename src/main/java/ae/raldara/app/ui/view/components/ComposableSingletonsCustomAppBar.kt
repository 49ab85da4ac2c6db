/*
 * Holds icon and button content as composable lambdas that are created once as object properties,
 * so every use shares one instance rather than building a new lambda on each recomposition. The
 * icon lambdas draw white icons, either from drawable resources or from the auto-mirrored back
 * arrow, while the empty ones draw nothing for slots that must stay blank. menuButton wraps
 * menuIcon in an IconButton, and notificationsAppBar builds on menuButton.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.R
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Shared composable lambdas used by the custom app bar.
 */
object ComposableSingletonsCustomAppBarKt {
    /**
     * Uses the same drawable and tint as menuIcon, so either gives an identical menu glyph.
     */
    internal val topBarMenuIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.menu_icon), contentDescription = "", tint = Color.White)
    }

    /**
     * The auto-mirrored arrow flips to point right in right-to-left layouts.
     */
    internal val topBarBackIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "", tint = Color.White)
    }

    internal val topBarNotificationIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.notification), contentDescription = "", tint = Color.White)
    }

    /**
     * Emits no UI, leaving its slot visually empty.
     */
    internal val topBarEmptyIcon: @Composable () -> Unit = {
    }

    internal val appBarBackIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "", tint = Color.White)
    }

    internal val appBarNotificationIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.notification), contentDescription = "", tint = Color.White)
    }

    internal val appBarEmptyIcon: @Composable () -> Unit = {
    }

    internal val emptyLeadingIcon: @Composable () -> Unit = {
    }

    internal val emptyTrailingIcon: @Composable () -> Unit = {
    }

    internal val menuIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.menu_icon), contentDescription = "", tint = Color.White)
    }

    internal val menuButton: @Composable () -> Unit = {
        IconButton(onClick = { }) {
            // Reuses menuIcon, so this draws the menu icon inside a button.
            menuIcon()
        }
    }

    /**
     * Shows the app bar with a fixed title and menuButton as its action.
     */
    internal val notificationsAppBar: @Composable () -> Unit = {
        CustomAppBar(title = "NOTIFICATIONS", trailing = { menuButton() })
    }
}
