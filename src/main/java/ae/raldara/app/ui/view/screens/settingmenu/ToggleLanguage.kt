package ae.raldara.app.ui.view.screens.settingmenu

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ToggleLanguage(
    private val selectedLanguage: Ref.ObjectRef<MutableState<String>>,
) : () -> Unit {
    /**
     * Any value other than "en", including empty, maps to Arabic.
     */
    override fun invoke() {
        // The opposite locale is computed but not applied anywhere.
        val newLocale: Locale = if (selectedLanguage.element.value == "en") {
            Locale("ar")
        } else {
            Locale("en")
        }
    }
}
