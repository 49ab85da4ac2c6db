/*
 * Builds the settings menu screen in Jetpack Compose. Menu asks for the notification permission on
 * Android 13 and later, reads the saved member from shared preferences with Gson, and keeps the
 * selected language in state that is passed down to the list content. setLang stores a new locale
 * through Lingver and recreates the activity so the UI reloads in that language. The remaining
 * composables provide a permission dialog, a language dropdown, a notification switch and a
 * preview.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.appBlack
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.gson.Gson
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import jc.iakakpo.customswitch.JCSwitch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Padding comes before background, so the dark rounded fill sits inside the 16dp horizontal and
 * 8dp vertical margin instead of under it.
 */
val groupModifier = Modifier
    .padding(horizontal = 16.dp, vertical = 8.dp)
    .background(Color(0xFF1D1D1D), RoundedCornerShape(5.dp))

@Composable
fun Menu(navController: NavController) {
    val context = LocalContext.current
    // The cast throws if the screen is hosted by any context other than MainActivity, which
    // supplies the preferences, the permission launcher and the coroutine scope used here.
    val activity = context as MainActivity

    // Asked once each time the menu opens. Below API 33 notifications need no runtime grant, so
    // nothing is requested.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Parsed only once while the screen stays in composition, so later changes to the stored
    // "user" entry are not seen; an empty stored string gives a null member without calling Gson.
    val member = remember {
        val json = activity.appSharedPrefs.getData("user")
        val data = if (json.isNotEmpty()) Gson().fromJson(json, Member::class.java) else null
        Log.i("User","Saved $data")
        data
    }

    // Seeded with the default locale's language code, such as "ar" or "en", and passed down so a
    // language change can update it.
    var selectedLanguage = remember {
        mutableStateOf(Locale.getDefault().language)
    }

    LazyColumn(modifier = Modifier.background(appBlack)) {
        item {
            menuContent(member, navController, activity, selectedLanguage)
        }
    }
}

@Composable
fun checkNotificationPolicyAccess(
    notificationManager: NotificationManager,
    context: Context
): Boolean {
    // When access is granted, nothing is composed; otherwise the dialog is composed as a side
    // effect and false is returned, so this must be called from composition.
    if (notificationManager.isNotificationPolicyAccessGranted) {
        return true
    }

    PermissionDialog(context)
    return false
}

@Composable
fun PermissionDialog(context: Context) {
    // The dismiss request sets this back to true, so tapping outside never closes the dialog; only
    // the confirm button's handler can.
    val openDialog = remember { mutableStateOf(true) }
    if (openDialog.value) {
        val properties = DialogProperties(usePlatformDefaultWidth = true)
        AlertDialog(
            onDismissRequest = { openDialog.value = true },
            confirmButton = {
                Button(
                    onClick = { closePermissionDialog(openDialog) },
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFF9800))
                ) {
                    permissionDialogConfirmText()
                }
            },
            dismissButton = {
                permissionDialogSettingsButton()
            },
            title = { permissionDialogTitle() },
            text = { permissionDialogText() },
            properties = properties
        )
    }
}


/**
 * Waits 100 ms on the activity's lifecycle scope, applies the locale with Lingver, updates the
 * state and then recreates the activity; if the activity is destroyed during the delay, the
 * coroutine is cancelled and nothing changes.
 */
fun setLang(mainActivity: MainActivity, locale: Locale, selectedLanguage: MutableState<String>) {
    mainActivity.lifecycleScope.launch {
        delay(100)
        Lingver.getInstance().setLocale(mainActivity, locale)
        selectedLanguage.value = locale.language
        mainActivity.recreate()
    }
}

@Composable
fun LanguageIndicator() {
    val expanded = remember { mutableStateOf(false) }
    // This state is separate from the one held by Menu, so changing one does not update the other
    // until recreation rebuilds both.
    val selectedLanguage = remember {
        mutableStateOf(Locale.getDefault().language)
    }
    val context = LocalContext.current
    val activity = context as MainActivity
    Row(modifier = Modifier
        .clickable { expanded.value = true },
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(if (selectedLanguage.value == "ar") R.string.arabic else R.string.english),
            color = MaterialTheme.colors.primary
        )
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "",
            tint = MaterialTheme.colors.primary,
        )
    }
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .background(appBlack),
        offset = DpOffset((0).dp, (-1).dp)
    ) {
        DropdownMenuItem(onClick = {
            selectEnglishLanguage(activity, selectedLanguage, expanded)
        }) {
            englishLanguageOption()
        }
        DropdownMenuItem(onClick = {
            selectArabicLanguage(activity, selectedLanguage, expanded)
        }) {
          arabicLanguageOption()
        }
    }
}

@Composable
fun NotificationSwitch() {
    JCSwitch(onCheckChanged = logNotificationSwitchChange)
}

@Preview
@Composable
fun MenuPreview() {
    // The preview renders menuPreviewTile inside the app theme rather than Menu, because Menu
    // needs a MainActivity context.
    BaseApplicationArchTheme {
        menuPreviewTile()
    }
}
