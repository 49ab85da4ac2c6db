/*
 * This menu item action closes the language dropdown by clearing expanded, then passes the Arabic
 * locale and the selected-language state to setLang.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import androidx.compose.runtime.MutableState
import java.util.Locale

internal class SetArabicLanguage(
    private val mainActivity: MainActivity,
    private val selectedLanguage: MutableState<String>,
    private val expanded: MutableState<Boolean>,

    ) : () -> Unit {
    override fun invoke() {

        expanded.value = false
        setLang(mainActivity, Locale("ar"), selectedLanguage)
    }
}
