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
     * Held as a val so every caller and recomposition shares one lambda instance instead of
     * building a new one each time.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.menu_icon), contentDescription = "", tint = Color.White)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "", tint = Color.White)
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.notification), contentDescription = "", tint = Color.White)
    }

    /**
     * Renders nothing; it fits where a slot needs a composable but should stay empty.
     */
    internal val lambda_4: @Composable () -> Unit = {
    }

    internal val lambda_5: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "", tint = Color.White)
    }

    internal val lambda_6: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.notification), contentDescription = "", tint = Color.White)
    }

    internal val lambda_7: @Composable () -> Unit = {
    }

    internal val lambda_8: @Composable () -> Unit = {
    }

    internal val lambda_9: @Composable () -> Unit = {
    }

    internal val lambda_10: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.menu_icon), contentDescription = "", tint = Color.White)
    }

    internal val lambda_11: @Composable () -> Unit = {
        IconButton(onClick = { }) {
            // Reuses the menu icon from lambda_10, so lambda_11 draws that icon inside a button.
            lambda_10()
        }
    }

    /**
     * Shows the app bar with a fixed title and the lambda_11 button as its action.
     */
    internal val lambda_12: @Composable () -> Unit = {
        CustomAppBar(title = "NOTIFICATIONS", trailing = { lambda_11() })
    }
}
