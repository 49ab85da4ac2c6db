package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettings(
    private val mainActivity: MainActivity,
) : (Boolean) -> Unit {
    /**
     * The new value in checked is ignored: every toggle opens this app's system settings page.
     */
    override fun invoke(checked: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Settings starts in its own task rather than on top of this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The "package" scheme with this app's package name selects this app's details page.
        intent.data = Uri.fromParts("package", mainActivity.packageName, null)
        mainActivity.startActivity(intent)

    }
}
