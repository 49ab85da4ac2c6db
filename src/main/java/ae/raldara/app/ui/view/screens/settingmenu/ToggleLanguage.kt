/*
 * Invoking this action flips the app language: the next locale is picked from selectedLanguage and
 * passed, together with that same state, to setLang.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import androidx.compose.runtime.MutableState
import java.util.Locale

internal class ToggleLanguage(
    private val mainActivity: MainActivity,
    private val selectedLanguage: MutableState<String>,
) : () -> Unit {
    /**
     * "en" switches to Arabic; any other value, including empty, to English.
     */
    override fun invoke() {
        // The comparison is exact, so "EN" also yields English.
        val newLocale: Locale = if (selectedLanguage.value == "en") {
            Locale("ar")
        } else {
            Locale("en")
        }
        setLang(mainActivity, newLocale, selectedLanguage)
    }
}
