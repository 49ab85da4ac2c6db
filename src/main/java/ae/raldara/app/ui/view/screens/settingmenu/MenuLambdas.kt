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
fun menuPermissionDialogOnClick(openDialog: MutableState<Boolean>) {
    openDialog.value = false
}

// Confirm button text.
val menuLambda3: @Composable () -> Unit = {
    Text(text = stringResource(R.string.ok))
}

// Dismiss button: opens the system page where Do Not Disturb access is granted.
val menuLambda5: @Composable () -> Unit = {
    val context = LocalContext.current
    TextButton(onClick = {
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }) {
        Text(text = "Settings")
    }
}

// Dialog title.
val menuLambda6: @Composable () -> Unit = {
    Text(text = "Notification access")
}

// Dialog text.
val menuLambda7: @Composable () -> Unit = {
    Text(text = "Allow the app to access the notification policy in the system settings.")
}

// Language dropdown entries.
val menuLambda8: @Composable () -> Unit = {
    Text(text = stringResource(R.string.english))
}

val menuLambda9: @Composable () -> Unit = {
    Text(text = stringResource(R.string.arabic))
}

internal fun menuLanguageOneClick(
    activity: MainActivity,
    selectedLanguage: MutableState<String>,
    expanded: MutableState<Boolean>
) = SetEnglishLanguage(activity, selectedLanguage, expanded).invoke()

internal fun menuLanguageTwoClick(
    activity: MainActivity,
    selectedLanguage: MutableState<String>,
    expanded: MutableState<Boolean>
) = SetArabicLanguage(activity, selectedLanguage, expanded).invoke()

// The switch's new value is only logged; the permission itself is granted in the system settings.
val menuNotificationSwitch1: (Boolean) -> Unit = {
    Log.i("notifications_tag==", "switch set to $it")
}

// MenuPreview: one entry, as the menu draws it.
val menuLambda11: @Composable () -> Unit = {
    SettingTile(icon = R.drawable.about_icon, title = stringResource(R.string.about_hipa))
}
