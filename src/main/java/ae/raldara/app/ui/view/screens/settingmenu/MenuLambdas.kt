package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.ui.view.screens.settingmenu.components.SettingTile
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The pieces Menu.kt's dialog, language dropdown, notification switch and preview are built from.
 */

// Confirm button of PermissionDialog: closes the dialog.
fun closePermissionDialog(openDialog: MutableState<Boolean>) {
    openDialog.value = false
}

// Confirm button text.
val permissionDialogConfirmText: @Composable () -> Unit = {
    Text(text = stringResource(R.string.ok))
}

// Dismiss button: opens the system page where Do Not Disturb access is granted.
val permissionDialogSettingsButton: @Composable () -> Unit = {
    val context = LocalContext.current
    TextButton(onClick = {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }) {
        Text(text = "Settings")
    }
}

// Dialog title.
val permissionDialogTitle: @Composable () -> Unit = {
    Text(text = "Notification access")
}

// Dialog text.
val permissionDialogText: @Composable () -> Unit = {
    Text(text = "Allow the app to access the notification policy in the system settings.")
}

// Language dropdown entries.
val englishLanguageOption: @Composable () -> Unit = {
    Text(text = stringResource(R.string.english))
}

val arabicLanguageOption: @Composable () -> Unit = {
    Text(text = stringResource(R.string.arabic))
}

internal fun selectEnglishLanguage(
    activity: MainActivity,
    selectedLanguage: MutableState<String>,
    expanded: MutableState<Boolean>
) = SetEnglishLanguage(activity, selectedLanguage, expanded).invoke()

internal fun selectArabicLanguage(
    activity: MainActivity,
    selectedLanguage: MutableState<String>,
    expanded: MutableState<Boolean>
) = SetArabicLanguage(activity, selectedLanguage, expanded).invoke()

// The switch's new value is only logged; the permission itself is granted in the system settings.
val logNotificationSwitchChange: (Boolean) -> Unit = {
    Log.i("notifications_tag==", "switch set to $it")
}

// MenuPreview: one entry, as the menu draws it.
val menuPreviewTile: @Composable () -> Unit = {
    SettingTile(icon = R.drawable.about_icon, title = stringResource(R.string.about_hipa))
}
