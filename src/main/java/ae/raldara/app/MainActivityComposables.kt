/*
 * Holds two composables used by the main activity. One pins the screen orientation while it stays
 * in composition. The other fills the screen with a force-update notice whose button opens
 * BuildConfig.APP_STORE_URL. The orientation lock captures the activity's current requested
 * orientation, overwrites it, and puts it back when the effect is disposed.
 */
package ae.raldara.app

import ae.raldara.app.ui.view.components.AppButton
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

/**
 * orientation takes the values that Activity.requestedOrientation accepts, such as the
 * ActivityInfo.SCREEN_ORIENTATION_ constants.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    // The context is read outside the effect because composition locals can only be read in
    // composable code, not inside the DisposableEffect block.
    val context = LocalContext.current
    // Keyed on Unit, so the orientation is applied once on entry; a later change to the
    // orientation argument is ignored.
    DisposableEffect(Unit) {
        // Throws ClassCastException if the composition's context is not a MainActivity instance.
        val activity = context as MainActivity
        // Captured before overwriting so onDispose can restore it.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            // Restore original orientation when view disappears
            activity.requestedOrientation = originalOrientation
        }
    }
}

/**
 * The composable has no dismiss callback. Its only action is the button, which starts an
 * ACTION_VIEW intent for the store URL, and the white text needs a dark background behind it.
 */
@Composable
fun ShowForceUpdateDialog() {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Text(
            text = stringResource(R.string.force_update_dialog_txt),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 23.sp
            )
        )
        // Padding on all sides of the message spaces it from both the title above and the button
        // below.
        Text(
            text = stringResource(R.string.force_update_dialog_msg_txt),
            style = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 23.sp
            ),
            modifier = Modifier
                .padding(PaddingValues(20.dp))
        )
        // Uri.parse does not check the string. Whichever app handles ACTION_VIEW for that URI
        // receives it.
        AppButton(
            modifier = Modifier
                .defaultMinSize(minWidth = 260.dp),
            text = stringResource(id = R.string.ok),
            onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.APP_STORE_URL)))
            }
        )
    }
}
