/*
 * A composable draws a switch that shows whether notification posting is granted. The switch
 * cannot grant or revoke the permission itself, because any toggle is handed to OpenAppSettings,
 * which opens this app's system settings page.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import android.Manifest
import android.util.Log
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import jc.iakakpo.customswitch.JCSwitch

@OptIn(ExperimentalPermissionsApi::class)
internal class NotificationPermissionSwitch (
    private val mainActivity: MainActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val permissionState =
            rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

        // This runs on each recomposition and logs the current grant flag.
        Log.e("notifications_tag==", permissionState.status.isGranted.toString())
        JCSwitch(
            isChecked = permissionState.status.isGranted,
            onCheckChanged = OpenAppSettings(mainActivity)
        )
    }
}
